/*
 * Concrete binding for layout_paging_recycleview that maps the root FrameLayout and the
 * PagingRecycleView into two slots and keeps one dirty bit. There are no variables or observed
 * fields, so a rebind only clears that bit.
 */
package com.dalbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.widget.PagingRecycleView;

public class LayoutPagingRecycleviewBindingImpl extends LayoutPagingRecycleviewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.paging_recycle_view, 1);
  }
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutPagingRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 2 covers index 0 for the root and index 1 for the paging list registered
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutPagingRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (PagingRecycleView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
    // No observed fields exist, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
