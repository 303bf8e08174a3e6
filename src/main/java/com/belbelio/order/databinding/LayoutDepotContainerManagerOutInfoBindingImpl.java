/*
 * Concrete binding for layout_depot_container_manager_out_info. One walk of the view tree fills a
 * ten-slot array, and the private constructor casts each slot into the matching parent field. No
 * variables or observed fields exist, so the state is one dirty bit: invalidateAll sets it and
 * executeBindings clears it.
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

public class LayoutDepotContainerManagerOutInfoBindingImpl extends LayoutDepotContainerManagerOutInfoBinding {
  /**
   * Assigns slots 1 to 9 by view id; slot 0 is the outer LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_real_out_time, 1);
    sViewsWithIds.put(R.id.aet_transportation_way, 2);
    sViewsWithIds.put(R.id.atv_driver_name, 3);
    sViewsWithIds.put(R.id.atv_driver_phone_number, 4);
    sViewsWithIds.put(R.id.atv_driver_car_number, 5);
    sViewsWithIds.put(R.id.ll_image_list, 6);
    sViewsWithIds.put(R.id.rv_image_list, 7);
    sViewsWithIds.put(R.id.ll_out_remark, 8);
    sViewsWithIds.put(R.id.aet_containner_manager_out_remark_info, 9);
  }
  /**
   * -1 marks everything dirty until invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutDepotContainerManagerOutInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: nine ids plus slot 0. The count must exceed the highest index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutDepotContainerManagerOutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not the slots. bindings[9], the remark edit text, comes
    // first, and bindings[2] for aetTransportationWay comes second. The three driver text views
    // take slots 5, 3 and 4 in that order.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[2],
      (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
      (AppCompatTextView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[6],
      (LinearLayout) bindings[8], (RecyclerView) bindings[7]);
    // Clears the lookup tag; setRootTag then stores this binding on the root.
    this.llDepotContainerManagerOutInfo.setTag(null);
    setRootTag(root);
    // Placed last, after all fields are set, so the first rebind runs on a finished object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized with the writers, so a reader sees either 1 before the pass or 0 after it.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id; the layout has no variables to hold.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag, because there are no bound expressions.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
