/*
 * Binding for activity_license_list built around one included layout_paging_recycleview binding.
 * Invalidation, pending checks, lifecycle owner and execution are all handled here first and then
 * passed to the included binding, so callers drive only this parent. mDirtyFlags uses bit 0x1 for
 * the included binding as a watched field and bit 0x2 for a full invalidation.
 */
package com.belbelio.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public class ActivityLicenseListBindingImpl extends ActivityLicenseListBinding {
  /**
   * Index 0, the root LinearLayout, includes layout_paging_recycleview, whose binding goes to
   * index 1 of the mapped array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  static {
    sIncludes.setIncludes(0, new String[] {"layout_paging_recycleview"}, new int[] {1},
        new int[] {com.dalbenix.base.R.layout.layout_paging_recycleview});
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityLicenseListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The null id map means only the root and the include are collected, which is 2 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ActivityLicenseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding, so onFieldChange can only see localFieldId 0.
    super(bindingComponent, root, 1, (LayoutPagingRecycleviewBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the included binding a child of this one so that executeBindingsOn can run it.
    setContainedBinding(this.layoutPagingRecycleview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets 0x2, the bit just above the one for field 0, so invalidating everything is recorded
    // separately from a child change.
    synchronized (this) { mDirtyFlags = 0x2L; }
    // The child is invalidated as well so both run in the next rebind.
    layoutPagingRecycleview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    // Only after its own flags are clear does this ask the included binding, so either side can
    // report pending work.
    return layoutPagingRecycleview.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle as this one.
    layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.user.BR._all) {
      // Example: a BR._all change on field 0 ORs in 1L << 0, which is 0x1, and returns true; other
      // field ids leave the flags as they are.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // Clears its own flags, then has the included binding execute its pending bindings.
    executeBindingsOn(layoutPagingRecycleview);
  }
}
