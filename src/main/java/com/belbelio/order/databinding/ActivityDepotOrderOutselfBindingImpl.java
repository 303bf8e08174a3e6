/*
 * Maps five views with ids to slots 1 to 5, with the root LinearLayout in slot 0, then reorders
 * the slots into the typed fields. No variables are bound, so rebinds only clear the dirty flag.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class ActivityDepotOrderOutselfBindingImpl extends ActivityDepotOrderOutselfBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow layout id order: out time 1, name 2, phone 3, car number 4, submit 5.
    sViewsWithIds.put(R.id.atv_container_out_time, 1);
    sViewsWithIds.put(R.id.aet_driver_name, 2);
    sViewsWithIds.put(R.id.aet_driver_phone_number, 3);
    sViewsWithIds.put(R.id.aet_driver_car_number, 4);
    sViewsWithIds.put(R.id.atv_submit, 5);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityDepotOrderOutselfBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityDepotOrderOutselfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Car number comes first from slot 4, then name from 2, phone from 3, out time from 1 and
    // submit from 5, matching the field order.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[2],
      (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is requested.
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
