/*
 * Concrete binding for the allocate-order detail screen. A ScrollView root holds a LinearLayout
 * into which twelve section layouts are included. Each section's binding is mapped, handed to the
 * parent constructor and registered as a child. The layout binds no variables of its own, so every
 * override passes its work to the twelve children in one fixed include order, from order base info
 * to price info. Its own dirty mask only records whether a full pass or a child-level change is
 * pending.
 */
package com.belbelio.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;

public class FragmentDepotAllocateOrderDetailBindingImpl extends FragmentDepotAllocateOrderDetailBinding {
  /**
   * Fourteen slots: 0 is the ScrollView, 1 the LinearLayout, 2 to 13 the included sections.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  static {
    // All twelve includes hang off slot 1. The names, slot numbers and layout ids are three
    // parallel arrays, so the k-th name goes to the k-th slot; for example,
    // layout_depot_allocate_info is fourth and lands in slot 5.
    sIncludes.setIncludes(1, new String[] {"layout_depot_order_base_info", "layout_depot_info", "layout_depot_container_info", "layout_depot_allocate_info", "layout_depot_allocate_info2", "layout_depot_order_contact", "layout_depot_container_manager_contact", "layout_depot_container_manager_entrance_info", "layout_depot_container_manager_abnormal_list", "layout_depot_container_manager_out_info", "layout_depot_order_remark", "layout_depot_price_info"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
        new int[] {R.layout.layout_depot_order_base_info, R.layout.layout_depot_info, R.layout.layout_depot_container_info, R.layout.layout_depot_allocate_info, R.layout.layout_depot_allocate_info2, R.layout.layout_depot_order_contact, R.layout.layout_depot_container_manager_contact, R.layout.layout_depot_container_manager_entrance_info, R.layout.layout_depot_container_manager_abnormal_list, R.layout.layout_depot_container_manager_out_info, R.layout.layout_depot_order_remark, R.layout.layout_depot_price_info});
  }
  private final ScrollView mboundView0;
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public FragmentDepotAllocateOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No views are mapped by id, so the views-with-ids table is null. Only the root, the container
    // and the includes are captured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
  }

  private FragmentDepotAllocateOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 12 local fields, one per included binding. The casts reorder slots into the
    // alphabetical parameter list: slot 5 goes first as layoutDepotAllocateInfo, while slot 2, the
    // order base info, is ninth.
    super(bindingComponent, root, 12, (LayoutDepotAllocateInfoBinding) bindings[5],
      (LayoutDepotAllocateInfo2Binding) bindings[6], (LayoutDepotContainerInfoBinding) bindings[4],
      (LayoutDepotContainerManagerAbnormalListBinding) bindings[10],
      (LayoutDepotContainerManagerContactBinding) bindings[8],
      (LayoutDepotContainerManagerEntranceInfoBinding) bindings[9],
      (LayoutDepotContainerManagerOutInfoBinding) bindings[11], (LayoutDepotInfoBinding) bindings[3],
      (LayoutDepotOrderBaseInfoBinding) bindings[2], (LayoutDepotOrderContactBinding) bindings[7],
      (LayoutDepotOrderRemarkBinding) bindings[12], (LayoutDepotPriceInfoBinding) bindings[13]);
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the tag that was used to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each registration links a child to this binding so its rebind requests are routed through
    // this one.
    setContainedBinding(this.layoutDepotAllocateInfo);
    setContainedBinding(this.layoutDepotAllocateInfo2);
    setContainedBinding(this.layoutDepotContainerInfo);
    setContainedBinding(this.layoutDepotContainerManagerAbnormalList);
    setContainedBinding(this.layoutDepotContainerManagerContact);
    setContainedBinding(this.layoutDepotContainerManagerEntranceInfo);
    setContainedBinding(this.layoutDepotContainerManagerOutInfo);
    setContainedBinding(this.layoutDepotInfo);
    setContainedBinding(this.layoutDepotOrderBaseInfo);
    setContainedBinding(this.layoutDepotOrderContact);
    setContainedBinding(this.layoutDepotOrderRemark);
    setContainedBinding(this.layoutDepotPriceInfo);
    // Tags the root with this binding so it can be found from the view later.
    setRootTag(root);
    // Runs last, after all children are registered, because invalidateAll calls into every child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1000 is 1 << 12, the bit just above the twelve local-field bits 0 to 11, and it marks a
    // full invalidation.
    synchronized (this) { mDirtyFlags = 0x1000L; }
    layoutDepotOrderBaseInfo.invalidateAll();
    layoutDepotInfo.invalidateAll();
    layoutDepotContainerInfo.invalidateAll();
    layoutDepotAllocateInfo.invalidateAll();
    layoutDepotAllocateInfo2.invalidateAll();
    layoutDepotOrderContact.invalidateAll();
    layoutDepotContainerManagerContact.invalidateAll();
    layoutDepotContainerManagerEntranceInfo.invalidateAll();
    layoutDepotContainerManagerAbnormalList.invalidateAll();
    layoutDepotContainerManagerOutInfo.invalidateAll();
    layoutDepotOrderRemark.invalidateAll();
    layoutDepotPriceInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    // Checks the children in include order and stops at the first one with pending work.
    return layoutDepotOrderBaseInfo.hasPendingBindings()
        || layoutDepotInfo.hasPendingBindings()
        || layoutDepotContainerInfo.hasPendingBindings()
        || layoutDepotAllocateInfo.hasPendingBindings()
        || layoutDepotAllocateInfo2.hasPendingBindings()
        || layoutDepotOrderContact.hasPendingBindings()
        || layoutDepotContainerManagerContact.hasPendingBindings()
        || layoutDepotContainerManagerEntranceInfo.hasPendingBindings()
        || layoutDepotContainerManagerAbnormalList.hasPendingBindings()
        || layoutDepotContainerManagerOutInfo.hasPendingBindings()
        || layoutDepotOrderRemark.hasPendingBindings()
        || layoutDepotPriceInfo.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and reports every id as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each child so observers in the sections follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotAllocateInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotAllocateInfo2.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderContact.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerContact.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerEntranceInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerAbnormalList.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerOutInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderRemark.setLifecycleOwner(lifecycleOwner);
    layoutDepotPriceInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      // A whole-object change on local field n sets bit 1 << n, so field 3 sets 0x8. Returning
      // true asks the base class to rebind.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    // Any other property id is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing first means a change during child execution sets a new bit instead of being wiped
    // out.
    synchronized (this) { mDirtyFlags = 0; }
    // Children run in the same order as the include list.
    executeBindingsOn(layoutDepotOrderBaseInfo);
    executeBindingsOn(layoutDepotInfo);
    executeBindingsOn(layoutDepotContainerInfo);
    executeBindingsOn(layoutDepotAllocateInfo);
    executeBindingsOn(layoutDepotAllocateInfo2);
    executeBindingsOn(layoutDepotOrderContact);
    executeBindingsOn(layoutDepotContainerManagerContact);
    executeBindingsOn(layoutDepotContainerManagerEntranceInfo);
    executeBindingsOn(layoutDepotContainerManagerAbnormalList);
    executeBindingsOn(layoutDepotContainerManagerOutInfo);
    executeBindingsOn(layoutDepotOrderRemark);
    executeBindingsOn(layoutDepotPriceInfo);
  }
}
