/*
 * Resolves the order-info layout's root LinearLayout and six order text views into a seven-slot
 * array, and passes all seven to the base constructor with the root last. The binding keeps no
 * variables, so its only state is a dirty flag that construction sets and each rebind clears.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutOrderInfoBindingImpl extends LayoutOrderInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the layout: number 1, status 2, create time 3, client name 4, receiver time 5,
    // pay status 6.
    sViewsWithIds.put(R.id.atv_order_number, 1);
    sViewsWithIds.put(R.id.atv_order_status, 2);
    sViewsWithIds.put(R.id.atv_order_create_time, 3);
    sViewsWithIds.put(R.id.atv_order_client_name, 4);
    sViewsWithIds.put(R.id.atv_order_receiver_time, 5);
    sViewsWithIds.put(R.id.atv_order_pay_status, 6);
  }
  private long mDirtyFlags = -1L;

  public LayoutOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical by id name: client name 4, create time 3, number 1, pay status 6, receiver time
    // 5, status 2, then the root from slot 0.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
      (AppCompatTextView) bindings[2], (LinearLayout) bindings[0]);
    this.layoutOrderInfo.setTag(null);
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
