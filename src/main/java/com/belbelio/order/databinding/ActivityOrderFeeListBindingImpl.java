/*
 * Wires two included layouts into this binding's update cycle. After mapping the tree, it marks
 * both child bindings as contained. From then on, every invalidate, pending check, lifecycle
 * change and bindings pass is forwarded to both children, search bar first and paging list second.
 * Dirty bits 0 and 1 record change notices from the two children, and bit 2 means rebind
 * everything.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public class ActivityOrderFeeListBindingImpl extends ActivityOrderFeeListBinding {
  /**
   * Seven slots: root 0, search bar include 1, the four text views 2 to 5, and the paging list
   * include 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both includes sit directly under the root (parent slot 0). The second layout id is read from
    // the base module's R class.
    sIncludes.setIncludes(0, new String[] {"layout_search_bar2", "layout_paging_recycleview"}, new int[] {1, 6},
        new int[] {R.layout.layout_search_bar2, com.dalbenix.base.R.layout.layout_paging_recycleview});
    sViewsWithIds.put(R.id.atv_pay_type, 2);
    sViewsWithIds.put(R.id.atv_pay_total, 3);
    sViewsWithIds.put(R.id.atv_no_pay, 4);
    sViewsWithIds.put(R.id.atv_payed, 5);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityOrderFeeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityOrderFeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields, one per included binding, which puts the
    // invalidate-all flag at bit 2.
    super(bindingComponent, root, 2, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
      (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
      (LayoutPagingRecycleviewBinding) bindings[6], (LayoutSearchBar2Binding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each child as owned by this binding, so the child's own rebind requests go through
    // this one.
    setContainedBinding(this.layoutPagingRecycleview);
    setContainedBinding(this.layoutSearchBar2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x4 is 1L << 2, the bit just past the two field bits.
    synchronized (this) { mDirtyFlags = 0x4L; }
    layoutSearchBar2.invalidateAll();
    layoutPagingRecycleview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; the children are then asked outside it. Pending work in
    // either place returns true.
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    return layoutSearchBar2.hasPendingBindings()
        || layoutPagingRecycleview.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children get the same owner, so any LiveData they bind follows this screen's lifecycle.
    layoutSearchBar2.setLifecycleOwner(lifecycleOwner);
    layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      // Only a notice carrying BR._all is recorded; for example, field 1 ORs in 1L << 1 = 0x2. Any
      // other field id marks nothing and returns false.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change raised while they rebind sets a fresh
    // bit for a later pass.
    synchronized (this) { mDirtyFlags = 0; }
    executeBindingsOn(layoutSearchBar2);
    executeBindingsOn(layoutPagingRecycleview);
  }
}
