/*
 * Finds the transportation-order row's root and eight labels through a static id-to-slot map and
 * binds no data. invalidateAll sets bit 0 and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class ItemTransportationOrderListBindingImpl extends ItemTransportationOrderListBinding {
  /**
   * Slot 1 is the order number, slots 2 to 4 are the single info labels and slots 5 to 8 are the
   * title/value pairs; slot 0 is the root, so mapBindings gets nine slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_order_number, 1);
    sViewsWithIds.put(R.id.atv_order_info1, 2);
    sViewsWithIds.put(R.id.atv_order_info2, 3);
    sViewsWithIds.put(R.id.atv_order_info3, 4);
    sViewsWithIds.put(R.id.atv_order_info4_title, 5);
    sViewsWithIds.put(R.id.atv_order_info4_value, 6);
    sViewsWithIds.put(R.id.atv_order_info5_title, 7);
    sViewsWithIds.put(R.id.atv_order_info5_value, 8);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemTransportationOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemTransportationOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 5, atv_order_info4_title, becomes the fourth argument, atvOrderInfo4Title,
    // while slot 1 moves to the end.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
      (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // No fields are observed here, so every change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
