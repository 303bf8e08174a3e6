/*
 * Binds layout_depot_container_info. mapBindings fills a nine-slot array, and the constructor
 * casts slots 1 to 8 into the parent's fields. Slot 0, the outer LinearLayout, is kept in a
 * private field because the parent has none for it. A single dirty bit, set on construction and
 * cleared by executeBindings, is all the state, since no variables or observed fields exist.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutDepotContainerInfoBindingImpl extends LayoutDepotContainerInfoBinding {
  /**
   * Id-to-slot table for mapBindings; slot 0 is left for the outer view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_container_type, 1);
    sViewsWithIds.put(R.id.aet_container_number, 2);
    sViewsWithIds.put(R.id.aet_container_weight, 3);
    sViewsWithIds.put(R.id.aet_container_train_number, 4);
    sViewsWithIds.put(R.id.aet_container_seal_number, 5);
    sViewsWithIds.put(R.id.atv_container_stock_duration, 6);
    sViewsWithIds.put(R.id.ll_container_entrance_time, 7);
    sViewsWithIds.put(R.id.atv_container_entrance_time, 8);
  }
  /**
   * Holds the root so its tag can be cleared; nothing here reads it after construction.
   */
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutDepotContainerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: eight ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutDepotContainerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes follow the table. For example, aet_container_seal_number was given slot 5, so
    // bindings[5] is the argument for aetContainerSealNumber, and ll_container_entrance_time at 7
    // is the last argument.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[5],
      (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (LinearLayout) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to locate the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true until executeBindings has run once after construction.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view values are set.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
