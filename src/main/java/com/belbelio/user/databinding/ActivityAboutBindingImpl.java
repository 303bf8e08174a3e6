/*
 * Concrete binding for activity_about that looks up its views once and holds no bindable
 * variables. The constructor uses mapBindings to gather the views into an array by id, hands the
 * entries to the parent's fields and marks itself dirty. Because executeBindings only clears
 * mDirtyFlags, a rebind sets nothing on the views; the binding serves purely as a typed view
 * holder.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root,
   * so atv_company_info lands in bindings[5] and becomes atvCompanyInfo.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_versionn_code, 1);
    sViewsWithIds.put(R.id.atv_company_name, 2);
    sViewsWithIds.put(R.id.atv_service_phone_number, 3);
    sViewsWithIds.put(R.id.atv_company_web_site, 4);
    sViewsWithIds.put(R.id.atv_company_info, 5);
    sViewsWithIds.put(R.id.ll_license_info, 6);
    sViewsWithIds.put(R.id.ll_update, 7);
  }
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set (-1L) so the binding counts as pending until the first
   * executeBindings; invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
      (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout before setRootTag stores this binding on the root
    // view.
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
    // Accepts any id and returns true without storing anything; this binding has no variable
    // fields to put it in.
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
