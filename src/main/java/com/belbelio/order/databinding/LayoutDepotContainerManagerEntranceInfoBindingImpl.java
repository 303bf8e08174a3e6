/*
 * Binds layout_depot_container_manager_entrance_info. mapBindings fills a six-slot array from the
 * view tree, and the constructor casts the slots into the parent's fields by index. With no
 * variables or observed fields, a single dirty bit is the only state: it is set at construction
 * and cleared when executeBindings runs.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;

public class LayoutDepotContainerManagerEntranceInfoBindingImpl extends LayoutDepotContainerManagerEntranceInfoBinding {
  /**
   * Slots 1 to 5 are assigned here; slot 0 is the outer LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_real_entrance_time, 1);
    sViewsWithIds.put(R.id.aet_container_position_number, 2);
    sViewsWithIds.put(R.id.atv_container_status, 3);
    sViewsWithIds.put(R.id.rv_image_list, 4);
    sViewsWithIds.put(R.id.aet_containner_manager_entrance_remark_info, 5);
  }
  private long mDirtyFlags = -1L;

  public LayoutDepotContainerManagerEntranceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 6 is five ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutDepotContainerManagerEntranceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, aet_containner_manager_entrance_remark_info sits in slot 5, so bindings[5] is
    // the second argument, for aetContainnerManagerEntranceRemarkInfo. atv_real_entrance_time in
    // slot 1 feeds atvRealEntranceTime.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[5],
      (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (LinearLayout) bindings[0],
      (RecyclerView) bindings[4]);
    // Clears the tag used for lookup; setRootTag then ties this binding to the root.
    this.llDepotContainerManagerEntranceInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 is the only flag, because the layout has nothing else to track.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id returns true and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag to 0 without touching any view.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
