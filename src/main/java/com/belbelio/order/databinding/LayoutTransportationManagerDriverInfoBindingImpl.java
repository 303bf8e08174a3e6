/*
 * Builds the manager-layout driver info binding from a four-slot array filled by mapBindings, with
 * the root LinearLayout in slot 0 and three edit texts in slots 1 to 3. The root is passed to the
 * base as a field of its own, so this class keeps no separate reference to it and clears its tag
 * through that field.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutTransportationManagerDriverInfoBindingImpl extends LayoutTransportationManagerDriverInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aet_transport_driver_name, 1);
    sViewsWithIds.put(R.id.aet_transport_driver_phone_number, 2);
    sViewsWithIds.put(R.id.aet_transport_driver_car_number, 3);
  }
  private long mDirtyFlags = -1L;

  public LayoutTransportationManagerDriverInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutTransportationManagerDriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes first and slot 0 goes last; the base constructor's parameter order fixes this,
    // not the slot numbers.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1],
      (AppCompatEditText) bindings[2], (LinearLayout) bindings[0]);
    this.llTransportationManagerDriverInfo.setTag(null);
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
