/*
 * Builds the concrete binding for layout_depot_allocate_info2. One tree walk collects the views
 * into an array by index, the private constructor casts each slot into the parent's fields, and
 * then a rebind is requested. The layout has no variables or observed fields, so the dirty flag is
 * the only state and a rebind just clears it.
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

public class LayoutDepotAllocateInfo2BindingImpl extends LayoutDepotAllocateInfo2Binding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not mapped by id;
   * the constructor reads it as the outer LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_allocate_address, 1);
    sViewsWithIds.put(R.id.atv_allocate_time, 2);
    sViewsWithIds.put(R.id.aet_allocate_phone_number, 3);
    sViewsWithIds.put(R.id.aet_driver_name, 4);
    sViewsWithIds.put(R.id.aet_driver_phone_number, 5);
    sViewsWithIds.put(R.id.aet_driver_car_number, 6);
    sViewsWithIds.put(R.id.rv_allocate_bill_image_list, 7);
    sViewsWithIds.put(R.id.ll_allocate_image_list, 8);
    sViewsWithIds.put(R.id.rv_allocate_container_image_list, 9);
    sViewsWithIds.put(R.id.ll_allocate_remark, 10);
    sViewsWithIds.put(R.id.aet_allocate_remark_info, 11);
  }
  /**
   * Starts at -1 so the binding counts as dirty before the constructor runs invalidateAll. After
   * that it is 1 while a rebind is pending and 0 once executeBindings has run.
   */
  private long mDirtyFlags = -1L;

  public LayoutDepotAllocateInfo2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 12 is the eleven ids above plus slot 0. It must stay larger than the highest
    // index, or mapBindings has no slot to store that view in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutDepotAllocateInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given in sViewsWithIds. For example,
    // aet_allocate_phone_number was put at 3, so bindings[3] becomes aetAllocatePhoneNumber. A
    // mismatch throws ClassCastException here or binds the wrong view.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[11],
      (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5],
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[8],
      (LinearLayout) bindings[10], (LinearLayout) bindings[0], (RecyclerView) bindings[7],
      (RecyclerView) bindings[9]);
    // Clears the tag the library used to find this view. setRootTag then records this binding on
    // the root, so the binding can be looked up from the view later.
    this.llDepotAllocateInfo2.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set, so any later pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0 exists because there is nothing else to track. requestRebind then leaves it to
    // the library to call executeBindings later.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, since both -1 and 1 differ
    // from 0.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is reported as handled and the value is
    // dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, because there are no expressions to apply to the views.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
