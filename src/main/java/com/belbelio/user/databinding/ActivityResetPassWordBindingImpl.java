/*
 * Maps the reset-password layout into an eight-slot array and hands seven views to the parent.
 * Slot 0, the root LinearLayout, is kept here. There are no variables or observed fields:
 * invalidateAll sets the lone dirty bit 0x1 and requests a rebind, and executeBindings just clears
 * it.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ActivityResetPassWordBindingImpl extends ActivityResetPassWordBinding {
  /**
   * Slot numbers follow the view order in the layout, with slot 0 left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_phone_number, 1);
    sViewsWithIds.put(R.id.aet_phone_number, 2);
    sViewsWithIds.put(R.id.aet_verification_code, 3);
    sViewsWithIds.put(R.id.atv_verification_code, 4);
    sViewsWithIds.put(R.id.aet_pass_word1, 5);
    sViewsWithIds.put(R.id.aet_pass_word2, 6);
    sViewsWithIds.put(R.id.atv_submit, 7);
  }
  private final LinearLayout mboundView0;
  /**
   * All bits start set; invalidateAll at the end of the constructor resets them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityResetPassWordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityResetPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is alphabetical by field while the slots follow the layout. So
    // aetPassWord1 is slot 5, atvSubmit is slot 7, and llPhoneNumber, passed last, is slot 1.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6],
      (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[7],
      (AppCompatTextView) bindings[4], (LinearLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups from the view return it.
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
    // Accepts any id and stores nothing, returning true.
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
