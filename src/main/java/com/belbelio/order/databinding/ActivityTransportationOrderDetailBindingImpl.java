/*
 * The root is a scroll view at slot 0 that wraps a linear layout at slot 1, and that layout holds
 * eleven included sections in slots 2 to 12. The constructor maps the tree, casts each slot into
 * the parent's alphabetical parameter order, and registers every section as contained. Later calls
 * to invalidate, check pending work, set the lifecycle owner or run bindings all fan out to the
 * sections in slot order, from order base info to price info. Dirty bits 0 to 10 hold change
 * notices from the sections, and bit 11 forces a full rebind.
 */
package com.belbelio.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;

public class ActivityTransportationOrderDetailBindingImpl extends ActivityTransportationOrderDetailBinding {
  /**
   * 13 slots: root, inner layout and eleven includes. There are no views mapped only by id, so no
   * id map exists.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  static {
    // Every include hangs off slot 1, the inner linear layout, not the root. Names, slot numbers
    // and layout ids are matched by position, so the three arrays must keep the same length and
    // order.
    sIncludes.setIncludes(1, new String[] {"layout_transportation_order_base_info", "layout_transportation_info", "layout_transportation_container_info", "layout_transportation_enter_image", "layout_transportation_out_image", "layout_depot_order_contact", "layout_transportationn_manager_contact", "layout_transportation_manager_driver_info", "layout_depot_container_manager_abnormal_list", "layout_depot_order_remark", "layout_depot_price_info"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {R.layout.layout_transportation_order_base_info, R.layout.layout_transportation_info, R.layout.layout_transportation_container_info, R.layout.layout_transportation_enter_image, R.layout.layout_transportation_out_image, R.layout.layout_depot_order_contact, R.layout.layout_transportationn_manager_contact, R.layout.layout_transportation_manager_driver_info, R.layout.layout_depot_container_manager_abnormal_list, R.layout.layout_depot_order_remark, R.layout.layout_depot_price_info});
  }
  private final ScrollView mboundView0;
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public ActivityTransportationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The id map is null because every slot is the root, the inner layout or an include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private ActivityTransportationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 observed fields, one per include. The casts use include slots: the abnormal list is slot
    // 10 and base info is slot 2, even though they are passed in other argument positions.
    super(bindingComponent, root, 11, (LayoutDepotContainerManagerAbnormalListBinding) bindings[10],
      (LayoutDepotOrderContactBinding) bindings[7], (LayoutDepotOrderRemarkBinding) bindings[11],
      (LayoutDepotPriceInfoBinding) bindings[12], (LayoutTransportationContainerInfoBinding) bindings[4],
      (LayoutTransportationEnterImageBinding) bindings[5], (LayoutTransportationInfoBinding) bindings[3],
      (LayoutTransportationManagerDriverInfoBinding) bindings[9],
      (LayoutTransportationOrderBaseInfoBinding) bindings[2],
      (LayoutTransportationOutImageBinding) bindings[6],
      (LayoutTransportationnManagerContactBinding) bindings[8]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    // Slot 1 has no id entry, so mapBindings finds it through its tag; that tag is cleared after
    // mapping, like the root's.
    this.mboundView1.setTag(null);
    // Marking each section contained routes its rebind requests through this binding, so all
    // sections update in one pass.
    setContainedBinding(this.layoutDepotContainerManagerAbnormalList);
    setContainedBinding(this.layoutDepotOrderContact);
    setContainedBinding(this.layoutDepotOrderRemark);
    setContainedBinding(this.layoutDepotPriceInfo);
    setContainedBinding(this.layoutTransportationContainerInfo);
    setContainedBinding(this.layoutTransportationEnterImage);
    setContainedBinding(this.layoutTransportationInfo);
    setContainedBinding(this.layoutTransportationManagerDriverInfo);
    setContainedBinding(this.layoutTransportationOrderBaseInfo);
    setContainedBinding(this.layoutTransportationOutImage);
    setContainedBinding(this.layoutTransportationnManagerContact);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x800 is 1L << 11, the bit after the eleven field bits 0 to 10.
    synchronized (this) { mDirtyFlags = 0x800L; }
    // Each section is invalidated as well, so a full refresh of the screen also refreshes every
    // nested layout before the rebind is scheduled.
    layoutTransportationOrderBaseInfo.invalidateAll();
    layoutTransportationInfo.invalidateAll();
    layoutTransportationContainerInfo.invalidateAll();
    layoutTransportationEnterImage.invalidateAll();
    layoutTransportationOutImage.invalidateAll();
    layoutDepotOrderContact.invalidateAll();
    layoutTransportationnManagerContact.invalidateAll();
    layoutTransportationManagerDriverInfo.invalidateAll();
    layoutDepotContainerManagerAbnormalList.invalidateAll();
    layoutDepotOrderRemark.invalidateAll();
    layoutDepotPriceInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit set here returns true at once. Otherwise the first section that reports pending work
    // ends the check early.
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    return layoutTransportationOrderBaseInfo.hasPendingBindings()
        || layoutTransportationInfo.hasPendingBindings()
        || layoutTransportationContainerInfo.hasPendingBindings()
        || layoutTransportationEnterImage.hasPendingBindings()
        || layoutTransportationOutImage.hasPendingBindings()
        || layoutDepotOrderContact.hasPendingBindings()
        || layoutTransportationnManagerContact.hasPendingBindings()
        || layoutTransportationManagerDriverInfo.hasPendingBindings()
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
    // Every section gets the same owner, so LiveData bound inside a section follows this screen's
    // lifecycle.
    layoutTransportationOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
    layoutTransportationInfo.setLifecycleOwner(lifecycleOwner);
    layoutTransportationContainerInfo.setLifecycleOwner(lifecycleOwner);
    layoutTransportationEnterImage.setLifecycleOwner(lifecycleOwner);
    layoutTransportationOutImage.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderContact.setLifecycleOwner(lifecycleOwner);
    layoutTransportationnManagerContact.setLifecycleOwner(lifecycleOwner);
    layoutTransportationManagerDriverInfo.setLifecycleOwner(lifecycleOwner);
    layoutDepotContainerManagerAbnormalList.setLifecycleOwner(lifecycleOwner);
    layoutDepotOrderRemark.setLifecycleOwner(lifecycleOwner);
    layoutDepotPriceInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      // A full-change notice from field 3, for example, ORs in 1L << 3 = 0x8. Notices for specific
      // properties return false and mark nothing.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing first means a change raised while a section rebinds sets a new bit for a later pass
    // instead of being wiped.
    synchronized (this) { mDirtyFlags = 0; }
    // Sections run in slot order, the same order used by invalidateAll and hasPendingBindings.
    executeBindingsOn(layoutTransportationOrderBaseInfo);
    executeBindingsOn(layoutTransportationInfo);
    executeBindingsOn(layoutTransportationContainerInfo);
    executeBindingsOn(layoutTransportationEnterImage);
    executeBindingsOn(layoutTransportationOutImage);
    executeBindingsOn(layoutDepotOrderContact);
    executeBindingsOn(layoutTransportationnManagerContact);
    executeBindingsOn(layoutTransportationManagerDriverInfo);
    executeBindingsOn(layoutDepotContainerManagerAbnormalList);
    executeBindingsOn(layoutDepotOrderRemark);
    executeBindingsOn(layoutDepotPriceInfo);
  }
}
