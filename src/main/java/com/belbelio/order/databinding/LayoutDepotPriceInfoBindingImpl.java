/*
 * Builds the price-info binding by walking the inflated tree into an eleven-slot array. It keeps
 * the root LinearLayout privately and hands the ten id'd views to the base class in its
 * alphabetical order. With no variables or observed fields, the dirty flag is the only state:
 * construction sets it and each rebind clears it.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutDepotPriceInfoBindingImpl extends LayoutDepotPriceInfoBinding {
  /**
   * Layout order: the tips take slots 1 and 2, the detail row 3, with the base, abnormal and
   * overtime amounts at 4 to 6, the price 7, and the button row 8, with its buttons at 9 and 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_overtime_tip, 1);
    sViewsWithIds.put(R.id.atv_abnormal_tip, 2);
    sViewsWithIds.put(R.id.ll_price_detail, 3);
    sViewsWithIds.put(R.id.atv_base_price, 4);
    sViewsWithIds.put(R.id.atv_abnorma_price, 5);
    sViewsWithIds.put(R.id.atv_overtime_price, 6);
    sViewsWithIds.put(R.id.atv_price, 7);
    sViewsWithIds.put(R.id.ll_operate_button, 8);
    sViewsWithIds.put(R.id.atv_btn1, 9);
    sViewsWithIds.put(R.id.atv_btn2, 10);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutDepotPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private LayoutDepotPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the abnormal amount is slot 5 but is passed first, and the overtime tip, slot
    // 1, is passed seventh.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
      (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7],
      (LinearLayout) bindings[8], (LinearLayout) bindings[3]);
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
