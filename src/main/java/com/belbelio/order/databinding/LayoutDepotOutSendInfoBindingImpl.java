/*
 * Resolves twelve views, the root plus eleven found by id, into a slot array and hands all of them
 * to the base constructor. The views cover the depot address and time, the receiver phone, the
 * transport way, driver details, an image list with its RecyclerView, and a remark block. The
 * binding keeps no variables, so the dirty flag is its only state and each rebind simply clears
 * it.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;

public class LayoutDepotOutSendInfoBindingImpl extends LayoutDepotOutSendInfoBinding {
  /**
   * The table runs from the depot address in slot 1 to the remark edit field in slot 11; slot 0 is
   * reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_send_depot_address, 1);
    sViewsWithIds.put(R.id.atv_send_depot_time, 2);
    sViewsWithIds.put(R.id.aet_receiver_phone_number, 3);
    sViewsWithIds.put(R.id.aet_transportation_way, 4);
    sViewsWithIds.put(R.id.atv_driver_name, 5);
    sViewsWithIds.put(R.id.atv_driver_phone_number, 6);
    sViewsWithIds.put(R.id.atv_driver_car_number, 7);
    sViewsWithIds.put(R.id.ll_image_list, 8);
    sViewsWithIds.put(R.id.rv_image_list, 9);
    sViewsWithIds.put(R.id.ll_out_remark, 10);
    sViewsWithIds.put(R.id.aet_containner_manager_out_remark_info, 11);
  }
  private long mDirtyFlags = -1L;

  public LayoutDepotOutSendInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutDepotOutSendInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the view ids' names alphabetically, so the slots jump: 11, 3, 4 for the
    // edit fields, then 7, 5, 6, 1, 2 for the text views, then the LinearLayouts 0, 8, 10 and the
    // RecyclerView 9.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[3],
      (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
      (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
      (LinearLayout) bindings[0], (LinearLayout) bindings[8], (LinearLayout) bindings[10],
      (RecyclerView) bindings[9]);
    // Clears the tag on llDepotOutSendInfo before setRootTag records this binding on the root.
    this.llDepotOutSendInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
