/*
 * Finds the depot-order row's root and fifteen id-tagged views through a static id-to-slot map,
 * then hands them to the base class. The row has no bound expressions, so the dirty flag is the
 * only state: invalidateAll sets bit 0 and schedules a rebind, and executeBindings just clears it.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class ItemDepotOrderListBindingImpl extends ItemDepotOrderListBinding {
  /**
   * Slots 1 to 15 follow layout order, with the ll_order_info5 container at slot 7 just before the
   * info5 title and value at 8 and 9; slot 0 is the root, for sixteen slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_order_number, 1);
    sViewsWithIds.put(R.id.atv_order_state, 2);
    sViewsWithIds.put(R.id.atv_order_info1, 3);
    sViewsWithIds.put(R.id.atv_order_info2, 4);
    sViewsWithIds.put(R.id.atv_order_info3, 5);
    sViewsWithIds.put(R.id.atv_order_info4, 6);
    sViewsWithIds.put(R.id.ll_order_info5, 7);
    sViewsWithIds.put(R.id.atv_order_info5_title, 8);
    sViewsWithIds.put(R.id.atv_order_info5_value, 9);
    sViewsWithIds.put(R.id.atv_order_info6_title, 10);
    sViewsWithIds.put(R.id.atv_order_info6_value, 11);
    sViewsWithIds.put(R.id.atv_order_info7_title, 12);
    sViewsWithIds.put(R.id.atv_order_info7_value, 13);
    sViewsWithIds.put(R.id.atv_order_info8_title, 14);
    sViewsWithIds.put(R.id.atv_order_info8_value, 15);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemDepotOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ItemDepotOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters run info1 to info4 (slots 3 to 6), then the title/value pairs (slots 8 to
    // 15), then number and state (slots 1 and 2), and last the container from slot 7.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
      (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
      (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
      (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
      (LinearLayout) bindings[7]);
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
    // True from construction until the first rebind, because invalidateAll sets bit 0.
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
