/*
 * Binds the search bar layout. Data binding maps the inflated views into a three-slot array: the
 * root LinearLayout in slot 0, and the edit text and image view in slots 1 and 2. The constructor
 * hands these to the base binding. The layout declares no variables or observables, so a rebind
 * only clears the dirty flag.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutSearchBarBindingImpl extends LayoutSearchBarBinding {
  /**
   * Keyed by view id and valued by array slot; mapBindings uses it to place each view it finds.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aet_search_depot_order, 1);
    sViewsWithIds.put(R.id.aiv_search, 2);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutSearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 is the only flag here. requestRebind later leads to executeBindings, which clears it.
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
