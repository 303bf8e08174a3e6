/*
 * Builds the order base info binding. mapBindings fills eight slots: the outer LinearLayout in
 * slot 0, and six text views and one LinearLayout in slots 1 to 7. The constructor passes those
 * seven views to the base binding in its parameter order. The root is kept privately, has its tag
 * cleared and is linked back with setRootTag, and a first rebind is requested; with no variables,
 * executeBindings only clears the dirty flag.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutTransportationOrderBaseInfoBindingImpl extends LayoutTransportationOrderBaseInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_transportation_order_state, 1);
    sViewsWithIds.put(R.id.atv_transportation_order_create_time, 2);
    sViewsWithIds.put(R.id.atv_transportation_order_number, 3);
    sViewsWithIds.put(R.id.atv_transportation_order_customer_company_name, 4);
    sViewsWithIds.put(R.id.atv_transportation_order_receive_time, 5);
    // The pay-state row is a LinearLayout in slot 6 and its text view is slot 7, so each can be
    // reached separately.
    sViewsWithIds.put(R.id.ll_depot_order_pay_state, 6);
    sViewsWithIds.put(R.id.atv_transportation_order_pay_state, 7);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutTransportationOrderBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutTransportationOrderBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The create time in slot 2 is passed first, and the state in slot 1 is passed sixth.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
      (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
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
