/*
 * Binds a screen whose root LinearLayout holds two included sections, a search bar and a paging
 * list. The constructor maps the view tree into a three-slot array, links both child bindings to
 * this one and invalidates all so the first frame binds. Every later invalidate, pending check,
 * lifecycle change and binding pass is passed on to both children.
 */
package com.belbelio.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public class FragmentDepotOrderListBindingImpl extends FragmentDepotOrderListBinding {
  /**
   * Slot 0 is the root; its includes fill slots 1 and 2, matched to their names and layout ids by
   * position in the arrays.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    sIncludes.setIncludes(0, new String[] {"layout_search_bar", "layout_paging_recycleview"}, new int[] {1, 2},
        new int[] {R.layout.layout_search_bar, com.dalbenix.base.R.layout.layout_paging_recycleview});
  }
  private final LinearLayout mboundView0;
  /**
   * Bits 0 and 1 belong to the two local fields and bit 2, 1L << 2 = 0x4, forces a full rebind; -1
   * keeps every bit set until the constructor runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentDepotOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private FragmentDepotOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Children arrive in the parent's parameter order, so the paging list is read from slot 2
    // before the search bar from slot 1.
    super(bindingComponent, root, 2, (LayoutPagingRecycleviewBinding) bindings[2],
      (LayoutSearchBarBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutPagingRecycleview);
    setContainedBinding(this.layoutSearchBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x4L; }
    layoutSearchBar.invalidateAll();
    layoutPagingRecycleview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    return layoutSearchBar.hasPendingBindings()
        || layoutPagingRecycleview.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSearchBar.setLifecycleOwner(lifecycleOwner);
    layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    executeBindingsOn(layoutSearchBar);
    executeBindingsOn(layoutPagingRecycleview);
  }
}
