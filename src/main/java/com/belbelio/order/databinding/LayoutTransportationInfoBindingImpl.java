/*
 * Builds the transportation info binding. mapBindings gathers the root LinearLayout and six edit
 * texts into a seven-slot array, and the constructor hands them to the base binding before tagging
 * the root and requesting a first rebind. No variables or observable fields exist, so setVariable
 * ignores its input and executeBindings only resets the dirty flag.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutTransportationInfoBindingImpl extends LayoutTransportationInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Addresses and phone numbers alternate in the slots: A in 1 and 2, B in 3 and 4, and C in 5
    // and 6.
    sViewsWithIds.put(R.id.aet_transportation_address_a, 1);
    sViewsWithIds.put(R.id.aet_transportation_phone_number_a, 2);
    sViewsWithIds.put(R.id.aet_transportation_address_b, 3);
    sViewsWithIds.put(R.id.aet_transportation_phone_number_b, 4);
    sViewsWithIds.put(R.id.aet_transportation_address_c, 5);
    sViewsWithIds.put(R.id.aet_transportation_phone_number_c, 6);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutTransportationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutTransportationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // So the base receives slots 1, 3 and 5 for the addresses and slots 2, 4 and 6 for the phone
    // numbers.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[3],
      (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4],
      (AppCompatEditText) bindings[6]);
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
