/*
 * Builds the enter-image binding. mapBindings fills a ten-slot array from the inflated tree: slot
 * 0 holds the outer LinearLayout and slots 1 to 9 hold the views whose ids are registered below.
 * The private constructor reorders those slots into the base constructor's parameters. It then
 * clears the root tag, registers itself on the root and marks itself dirty; with no variables,
 * executeBindings just resets the flag.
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

public class LayoutTransportationEnterImageBindingImpl extends LayoutTransportationEnterImageBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The inner container ll_transportation_enter_image sits in slot 1, separate from the outer
    // root in slot 0.
    sViewsWithIds.put(R.id.ll_transportation_enter_image, 1);
    sViewsWithIds.put(R.id.ll_time, 2);
    sViewsWithIds.put(R.id.atv_enter_time, 3);
    sViewsWithIds.put(R.id.atv_enter_image_tip, 4);
    sViewsWithIds.put(R.id.ll_image_list, 5);
    sViewsWithIds.put(R.id.rv_enter_image_list, 6);
    sViewsWithIds.put(R.id.ll_remark, 7);
    sViewsWithIds.put(R.id.aet_add_enter_image_remark, 8);
    sViewsWithIds.put(R.id.atv_add_enter_image, 9);
  }
  private final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to bit 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutTransportationEnterImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutTransportationEnterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in base-parameter order, not slot order: slot 8, the remark edit text, comes
    // first, and slot 1 comes eighth.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[9],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[5],
      (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[1],
      (RecyclerView) bindings[6]);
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
