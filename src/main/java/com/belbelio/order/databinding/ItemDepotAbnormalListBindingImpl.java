/*
 * Locates the abnormal-list row's root and four labels through an id-to-slot map and binds no
 * data. Invalidation only sets bit 0, and rebinding only clears it.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class ItemDepotAbnormalListBindingImpl extends ItemDepotAbnormalListBinding {
  /**
   * Slots 1 to 4 hold type, state, amount and time in that order, and slot 0 is the root, giving
   * the five slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_abnormal_type, 1);
    sViewsWithIds.put(R.id.atv_abnormal_state, 2);
    sViewsWithIds.put(R.id.atv_abnormal_amount, 3);
    sViewsWithIds.put(R.id.atv_abnormal_time, 4);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemDepotAbnormalListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemDepotAbnormalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: amount is slot 3, state 2, time 4 and type 1.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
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
    // With no observed fields, every change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
