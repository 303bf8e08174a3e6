/*
 * Builds the order-detail screen: a ScrollView whose single LinearLayout stacks eleven included
 * sections, from base info down to price info. The constructor maps the tree into thirteen slots,
 * casts each include's binding into the parent's fields, links all of them as contained bindings
 * and invalidates everything. From then on invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each walk the same eleven children in layout order, so the parent binds no
 * values of its own and only coordinates when the children rebind.
 */
package com.belbelio.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;

public class FragmentDepotSendOrderDetailBindingImpl extends FragmentDepotSendOrderDetailBinding {
  /**
   * Thirteen slots: 0 the ScrollView, 1 the inner LinearLayout, 2 to 12 the includes, all declared
   * under slot 1 so they are looked up inside that layout; names, slot numbers and layout ids pair
   * up by array position.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  static {
    sIncludes.setIncludes(1, new String[] {"layout_depot_order_base_info", "layout_depot_info", "layout_depot_container_info", "layout_depot_send_info", "layout_depot_out_send_info", "layout_depot_order_contact", "layout_depot_container_manager_contact", "layout_depot_container_manager_entrance_info", "layout_depot_container_manager_abnormal_list", "layout_depot_order_remark", "layout_depot_price_info"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {R.layout.layout_depot_order_base_info, R.layout.layout_depot_info, R.layout.layout_depot_container_info, R.layout.layout_depot_send_info, R.layout.layout_depot_out_send_info, R.layout.layout_depot_order_contact, R.layout.layout_depot_container_manager_contact, R.layout.layout_depot_container_manager_entrance_info, R.layout.layout_depot_container_manager_abnormal_list, R.layout.layout_depot_order_remark, R.layout.layout_depot_price_info});
  }
  private final ScrollView mboundView0;
  private final LinearLayout mboundView1;
  /**
   * Bits 0 to 10 follow the eleven local fields and bit 11, 1L << 11 = 0x800, asks for a full
   * rebind; the -1 start is replaced by 0x800 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentDepotSendOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private FragmentDepotSendOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super parameters are alphabetical, so slots are taken out of order: container info is
    // slot 4, base info slot 2, price info slot 12.
    super(bindingComponent, root, 11, (LayoutDepotContainerInfoBinding) bindings[4],
      (LayoutDepotContainerManagerAbnormalListBinding) bindings[10],
      (LayoutDepotContainerManagerContactBinding) bindings[8],
      (LayoutDepotContainerManagerEntranceInfoBinding) bindings[9], (LayoutDepotInfoBinding) bindings[3],
      (LayoutDepotOrderBaseInfoBinding) bindings[2], (LayoutDepotOrderContactBinding) bindings[7],
      (LayoutDepotOrderRemarkBinding) bindings[11], (LayoutDepotOutSendInfoBinding) bindings[6],
      (LayoutDepotPriceInfoBinding) bindings[12], (LayoutDepotSendInfoBinding) bindings[5]);
    this.mboundView0 = (ScrollView) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each contained binding passes its rebind requests up to this parent, so a change in any
    // section is bound in the parent's pass.
    setContainedBinding(this.layoutDepotContainerInfo);
    setContainedBinding(this.layoutDepotContainerManagerAbnormalList);
    setContainedBinding(this.layoutDepotContainerManagerContact);
    setContainedBinding(this.layoutDepotContainerManagerEntranceInfo);
    setContainedBinding(this.layoutDepotInfo);
    setContainedBinding(this.layoutDepotOrderBaseInfo);
    setContainedBinding(this.layoutDepotOrderContact);
    setContainedBinding(this.layoutDepotOrderRemark);
    setContainedBinding(this.layoutDepotOutSendInfo);
    setContainedBinding(this.layoutDepotPriceInfo);
    setContainedBinding(this.layoutDepotSendInfo);
    // Storing the binding on the root tag lets DataBindingUtil find it again from the view.
    setRootTag(root);
    // Comes last, after every child is linked, so all their invalidations route to one scheduled
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x800L; }
    layoutDepotOrderBaseInfo.invalidateAll();
    layoutDepotInfo.invalidateAll();
    layoutDepotContainerInfo.invalidateAll();
    layoutDepotSendInfo.invalidateAll();
    layoutDepotOutSendInfo.invalidateAll();
    layoutDepotOrderContact.invalidateAll();
    layoutDepotContainerManagerContact.invalidateAll();
    layoutDepotContainerManagerEntranceInfo.invalidateAll();
    layoutDepotContainerManagerAbnormalList.invalidateAll();
    layoutDepotOrderRemark.invalidateAll();
    layoutDepotPriceInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are read under the lock; the children are then checked in layout order and the
    // first true ends the walk.
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    return layoutDepotOrderBaseInfo.hasPendingBindings()
        || layoutDepotInfo.hasPendingBindings()
        || layoutDepotContainerInfo.hasPendingBindings()
        || layoutDepotSendInfo.hasPendingBindings()
        || layoutDepotOutSendInfo.hasPendingBindings()
        || layoutDepotOrderContact.hasPendingBindings()
        || layoutDepotContainerManagerContact.hasPendingBindings()
        || layoutDepotContainerManagerEntranceInfo.hasPendingBindings()
        || layoutDepotContainerManagerAbnormalList.hasPendingBindings()
        || layoutDepotOrderRemark.hasPendingBindings()
        || layoutDepotPriceInfo.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotSendInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotOutSendInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderContact.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerContact.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerEntranceInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerAbnormalList.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderRemark.setLifecycleOwner(lifecycleOwner);
    layoutDepotPriceInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      // Example: a _all change on local field 3 sets bit 0x8; returning true tells the base class
      // to schedule a rebind, while any other field id is ignored.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change raised during the pass sets fresh
    // bits instead of being wiped.
    synchronized (this) { mDirtyFlags = 0; }
    executeBindingsOn(layoutDepotOrderBaseInfo);
    executeBindingsOn(layoutDepotInfo);
    executeBindingsOn(layoutDepotContainerInfo);
    executeBindingsOn(layoutDepotSendInfo);
    executeBindingsOn(layoutDepotOutSendInfo);
    executeBindingsOn(layoutDepotOrderContact);
    executeBindingsOn(layoutDepotContainerManagerContact);
    executeBindingsOn(layoutDepotContainerManagerEntranceInfo);
    executeBindingsOn(layoutDepotContainerManagerAbnormalList);
    executeBindingsOn(layoutDepotOrderRemark);
    executeBindingsOn(layoutDepotPriceInfo);
  }
}
