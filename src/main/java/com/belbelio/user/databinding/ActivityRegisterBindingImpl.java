/*
 * Maps the registration layout's views into a seven-slot array and passes them to the parent
 * constructor. Slot 0, the root LinearLayout, stays here. The layout declares no variables or
 * observed fields, so a rebind only clears the single dirty bit that invalidateAll sets.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  /**
   * Ids map to slots in layout order, starting at 1 because slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aet_company_name, 1);
    sViewsWithIds.put(R.id.aet_phone_number, 2);
    sViewsWithIds.put(R.id.aet_verification_code, 3);
    sViewsWithIds.put(R.id.atv_verification_code, 4);
    sViewsWithIds.put(R.id.aet_pass_word, 5);
    sViewsWithIds.put(R.id.atv_register, 6);
  }
  private final LinearLayout mboundView0;
  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters follow the parent's field order while the slots follow sViewsWithIds. So
    // aetPassWord comes from slot 5 and atvVerificationCode from slot 4. If either order changes,
    // these indices must be updated.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[5],
      (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[6],
      (AppCompatTextView) bindings[4]);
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
    // Stores nothing and reports true for any id.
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
