/*
 * Concrete binding for activity_depot_abormal_info. The static table maps each view with an id to
 * a slot, mapBindings fills an array of those slots from the inflated tree, and the private
 * constructor hands the slots to the typed fields. The layout binds no variables, so the dirty
 * flag only records that a rebind was requested.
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

public class ActivityDepotAbormalInfoBindingImpl extends ActivityDepotAbormalInfoBinding {
  /**
   * Slot 0 is the root, so the ids use slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_abnormal_type, 1);
    sViewsWithIds.put(R.id.aet_abnormal_amount, 2);
    sViewsWithIds.put(R.id.rv_image_list, 3);
    sViewsWithIds.put(R.id.aet_remark_info, 4);
    sViewsWithIds.put(R.id.ll_operate_button, 5);
    sViewsWithIds.put(R.id.atv_delete, 6);
    sViewsWithIds.put(R.id.atv_submit, 7);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityDepotAbormalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 8 is the root slot plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityDepotAbormalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, so slots are taken out of order: slot 2 first, then 4, 1, 6,
    // 7, 5 and 3.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4],
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
      (LinearLayout) bindings[5], (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it.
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
