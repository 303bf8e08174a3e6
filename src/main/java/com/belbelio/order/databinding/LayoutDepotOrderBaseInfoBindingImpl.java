/*
 * Builds the binding for layout_depot_order_base_info by walking the inflated tree once, filling
 * an eight-slot array from an id-to-slot table and passing the slots to the base constructor in
 * its own order. The binding keeps no variables or observed fields, so the dirty flag is its only
 * state and each rebind just clears it.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutDepotOrderBaseInfoBindingImpl extends LayoutDepotOrderBaseInfoBinding {
  /**
   * Slot order follows the layout: type 1, state 2, create time 3, number 4, company name 5,
   * pay-state row 6, pay-state text 7; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_depot_order_type, 1);
    sViewsWithIds.put(R.id.atv_depot_order_state, 2);
    sViewsWithIds.put(R.id.atv_depot_order_create_time, 3);
    sViewsWithIds.put(R.id.atv_depot_order_number, 4);
    sViewsWithIds.put(R.id.atv_depot_order_customer_company_name, 5);
    sViewsWithIds.put(R.id.ll_depot_order_pay_state, 6);
    sViewsWithIds.put(R.id.atv_depot_order_pay_state, 7);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutDepotOrderBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutDepotOrderBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots to the base's alphabetical parameters: create time is slot 3, company
    // name 5, number 4, pay-state text 7, state 2, type 1, then the row 6.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[1], (LinearLayout) bindings[6]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
