/*
 * Concrete binding for activity_home that looks up its views once and has no expressions to run.
 * mapBindings gathers the root and the eight id'd views into an array, and the constructor hands
 * them to the parent's fields in its argument order. mDirtyFlags only records whether a rebind is
 * pending; executeBindings clears it and touches no view.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.user.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * Slot numbers follow layout order: aiv_user gets 1 and becomes aivUser, while aiv_depot gets 5,
   * which is why bindings[5] is the first constructor argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aiv_user, 1);
    sViewsWithIds.put(R.id.aiv_message, 2);
    sViewsWithIds.put(R.id.ll_home_order_type, 3);
    sViewsWithIds.put(R.id.ll_depot, 4);
    sViewsWithIds.put(R.id.aiv_depot, 5);
    sViewsWithIds.put(R.id.ll_transportation, 6);
    sViewsWithIds.put(R.id.aiv_transportation, 7);
    sViewsWithIds.put(R.id.nsv_home_container, 8);
  }
  private final LinearLayout mboundView0;
  /**
   * -1L makes the binding pending from the start; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root at 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2],
      (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (LinearLayout) bindings[4],
      (LinearLayout) bindings[3], (LinearLayout) bindings[6], (ViewPager) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag stores this binding on the root view.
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
    // Returns true for every id and keeps nothing, as there is no variable field here.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
