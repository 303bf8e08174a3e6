/*
 * Builds the heavy-deposit form from a root LinearLayout that holds an inner LinearLayout with
 * depot, container, contact and remark sections and, after it, the submit price section.
 * Construction maps seven slots, links all five included bindings to this one and invalidates
 * everything. Every later invalidate, pending check, lifecycle change and binding pass is relayed
 * to the five children, and the parent's flags only record that a pass is owed.
 */
package com.belbelio.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;

public class FragmentHeavyDepositBindingImpl extends FragmentHeavyDepositBinding {
  /**
   * Includes declared at slot 1 (slots 2 to 5) are searched inside the inner layout; slot 6
   * belongs to the root view itself.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  static {
    sIncludes.setIncludes(0, new String[] {"layout_depot_submit_price_info"}, new int[] {6},
        new int[] {R.layout.layout_depot_submit_price_info});
    sIncludes.setIncludes(1, new String[] {"layout_depot_info", "layout_depot_container_info", "layout_depot_order_contact", "layout_depot_order_remark"}, new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_depot_info, R.layout.layout_depot_container_info, R.layout.layout_depot_order_contact, R.layout.layout_depot_order_remark});
  }
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  /**
   * Bits 0 to 4 cover the five local fields and 0x20, which is 1L << 5, requests a full rebind; -1
   * holds until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentHeavyDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private FragmentHeavyDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical parameter order means the slots are read as 3, 2, 4, 5, 6.
    super(bindingComponent, root, 5, (LayoutDepotContainerInfoBinding) bindings[3],
      (LayoutDepotInfoBinding) bindings[2], (LayoutDepotOrderContactBinding) bindings[4],
      (LayoutDepotOrderRemarkBinding) bindings[5], (LayoutDepotSubmitPriceInfoBinding) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    // Clearing the tags drops the markers used while mapping the tree.
    this.mboundView1.setTag(null);
    setContainedBinding(this.layoutDepotContainerInfo);
    setContainedBinding(this.layoutDepotInfo);
    setContainedBinding(this.layoutDepotOrderContact);
    setContainedBinding(this.layoutDepotOrderRemark);
    setContainedBinding(this.layoutDepotSubmitPriceInfo);
    setRootTag(root);
    // Kept after the links so the children's invalidations reach this binding's single scheduled
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x20L; }
    layoutDepotInfo.invalidateAll();
    layoutDepotContainerInfo.invalidateAll();
    layoutDepotOrderContact.invalidateAll();
    layoutDepotOrderRemark.invalidateAll();
    layoutDepotSubmitPriceInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock only guards the read of the flag word; the children are then asked in turn.
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    return layoutDepotInfo.hasPendingBindings()
        || layoutDepotContainerInfo.hasPendingBindings()
        || layoutDepotOrderContact.hasPendingBindings()
        || layoutDepotOrderRemark.hasPendingBindings()
        || layoutDepotSubmitPriceInfo.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDepotInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderContact.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderRemark.setLifecycleOwner(lifecycleOwner);
    layoutDepotSubmitPriceInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing before the children bind lets a change that arrives mid-pass set a new bit rather
    // than be wiped.
    synchronized (this) { mDirtyFlags = 0; }
    executeBindingsOn(layoutDepotInfo);
    executeBindingsOn(layoutDepotContainerInfo);
    executeBindingsOn(layoutDepotOrderContact);
    executeBindingsOn(layoutDepotOrderRemark);
    executeBindingsOn(layoutDepotSubmitPriceInfo);
  }
}
