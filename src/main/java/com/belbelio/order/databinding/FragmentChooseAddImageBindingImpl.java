/*
 * Concrete binding for the add-image chooser layout. It maps the inflated views into a three-slot
 * array and hands the title include and the RecyclerView to the parent. The layout binds no
 * expressions of its own, so invalidation, pending checks, lifecycle owner and binding execution
 * are passed on to the nested title binding.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutDialogTitleBinding;

public class FragmentChooseAddImageBindingImpl extends FragmentChooseAddImageBinding {
  /**
   * Three slots: 0 is the CoordinatorLayout root, 1 the RecyclerView, 2 the included title.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The include sits under slot 0, and its binding is stored at slot 2.
    sIncludes.setIncludes(0, new String[] {"layout_dialog_title"}, new int[] {2},
        new int[] {com.dalbenix.base.R.layout.layout_dialog_title});
    // The RecyclerView is found by its id and stored in slot 1.
    sViewsWithIds.put(R.id.rv_add_image_list, 1);
  }
  private final CoordinatorLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentChooseAddImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentChooseAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, so bit 0 tracks it and 0x2, the next bit up, marks a full
    // invalidation.
    super(bindingComponent, root, 1, (LayoutDialogTitleBinding) bindings[2], (RecyclerView) bindings[1]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tag that was used to find this view during mapping.
    this.mboundView0.setTag(null);
    // Registers the title as a child binding so its rebind requests are routed through this one.
    setContainedBinding(this.layoutDialogTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only the full-invalidation bit, then resets the child so both get rebound on the next
    // pass.
    synchronized (this) { mDirtyFlags = 0x2L; }
    layoutDialogTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    // Reached only when this binding's own mask is clear, so the answer comes from the child.
    return layoutDialogTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.belbelio.order.BR._all) {
      // A whole-object change on local field n sets bit 1 << n, so field 0 sets 0x1. Returning
      // true asks the base class to rebind.
      synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the child runs, so a change arriving meanwhile sets a fresh bit
    // rather than being erased.
    synchronized (this) { mDirtyFlags = 0; }
    executeBindingsOn(layoutDialogTitle);
  }
}
