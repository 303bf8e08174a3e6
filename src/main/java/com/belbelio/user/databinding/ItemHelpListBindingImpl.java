/*
 * Binds the help-list row: mapBindings fills a two-slot array with the root LinearLayout in slot 0
 * and the title view in slot 1, and these go to the root field and the parent's title field. No
 * variables are bound, so invalidateAll, requestRebind and executeBindings only set and clear one
 * dirty bit.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.user.R;

public class ItemHelpListBindingImpl extends ItemHelpListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title view's id maps to slot 1.
    sViewsWithIds.put(R.id.atv_title, 1);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemHelpListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 is the slot count: the root plus the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemHelpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root view.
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
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass only clears the dirty flag; there are no expressions to evaluate.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
