package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.order.R;

/**
 * Concrete binding for the depot tab layout, which holds five id-bearing views under a
 * LinearLayout root and binds no expressions. Invalidation therefore only sets a flag, and
 * executing bindings just clears it.
 */
public class FragmentDepotBindingImpl extends FragmentDepotBinding {
  /**
   * Maps view ids to slots 1 to 5; slot 0 is the root, making six slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_heavy_deposit, 1);
    sViewsWithIds.put(R.id.atv_empty_deposit, 2);
    sViewsWithIds.put(R.id.atv_send_depot, 3);
    sViewsWithIds.put(R.id.atv_allocate, 4);
    sViewsWithIds.put(R.id.nsv_depot_container, 5);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentDepotBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentDepotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes no local fields. The casts reorder slots into parameter order: slot 4, atv_allocate,
    // comes first and slot 1, atv_heavy_deposit, third.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (ViewPager) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // With no local fields, bit 0 alone marks a pending pass.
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
    // Always false, because nothing here is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
