/*
 * Maps the settings layout into a six-slot array. It passes five views to the parent and keeps
 * slot 0 as the root LinearLayout. The binding has no variables or observed fields: invalidateAll
 * sets dirty bit 0x1 and requests a rebind, and executeBindings clears it.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  /**
   * Slots follow the layout's row order, from account info at 1 to logout at 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_account_info, 1);
    sViewsWithIds.put(R.id.ll_reset_phone_number, 2);
    sViewsWithIds.put(R.id.ll_reset_pass_word, 3);
    sViewsWithIds.put(R.id.ll_clear_cache, 4);
    sViewsWithIds.put(R.id.atv_logout, 5);
  }
  private final LinearLayout mboundView0;
  /**
   * All bits start set; the constructor's invalidateAll resets them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // atvLogout, the first parameter, is slot 5. The rows are passed in reverse layout order:
    // account info is slot 1, clear cache is slot 4, reset password is slot 3, and reset phone
    // number is slot 2.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (LinearLayout) bindings[1],
      (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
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
    // Returns true for every id and keeps nothing.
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
