/*
 * Concrete binding for activity_login that maps its eleven id'd views once and runs no binding
 * expressions. mapBindings collects the root and the views into an array by id, the constructor
 * hands each entry to the matching parent field, and then invalidateAll schedules a rebind. That
 * rebind only resets mDirtyFlags, so the binding serves as a typed view holder for the login
 * screen.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  /**
   * Ids are numbered 1 to 11 in layout order; slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aet_phone_number, 1);
    sViewsWithIds.put(R.id.ll_pass_word, 2);
    sViewsWithIds.put(R.id.aet_pass_word, 3);
    sViewsWithIds.put(R.id.ll_verification_code, 4);
    sViewsWithIds.put(R.id.aet_verification_code, 5);
    sViewsWithIds.put(R.id.atv_verification_code, 6);
    sViewsWithIds.put(R.id.atv_login, 7);
    sViewsWithIds.put(R.id.atv_login_verification_code, 8);
    sViewsWithIds.put(R.id.atv_login_pass_word, 9);
    sViewsWithIds.put(R.id.atv_reset_pass_word, 10);
    sViewsWithIds.put(R.id.atv_register, 11);
  }
  private final LinearLayout mboundView0;
  /**
   * -1L marks everything dirty until the first executeBindings, after which it is 0 until the next
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: the root plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: aet_pass_word was given slot 3, so bindings[3] becomes aetPassWord, the first
    // argument; atv_verification_code in slot 6 fills atvVerificationCode, the ninth.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1],
      (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9],
      (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
      (AppCompatTextView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag stores this binding on the root.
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
    // Every id is accepted with true, but no variable is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so changes never set dirty bits.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
