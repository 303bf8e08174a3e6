/*
 * Creates the binding for layout_depot_allocate_info by walking the inflated tree once into a
 * five-slot array and casting the slots into the parent's fields. No variables are declared, so
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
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

public class LayoutDepotAllocateInfoBindingImpl extends LayoutDepotAllocateInfoBinding {
  /**
   * Slots 1 to 4 come from these ids; for example, rv_image_list at 4 becomes rvImageList in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.atv_allocate_address, 1);
    sViewsWithIds.put(R.id.atv_allocate_time, 2);
    sViewsWithIds.put(R.id.aet_allocate_phone_number, 3);
    sViewsWithIds.put(R.id.rv_image_list, 4);
  }
  private long mDirtyFlags = -1L;

  public LayoutDepotAllocateInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are needed: the four ids plus slot 0 for the outer LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutDepotAllocateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not the slot numbers. bindings[3] comes
    // first because aetAllocatePhoneNumber is the first parameter.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[1],
      (AppCompatTextView) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4]);
    // Drops the lookup tag. setRootTag then links this binding to the root view.
    this.llDepotAllocateInfo.setTag(null);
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
    // Reads under the same lock that invalidateAll and executeBindings use to write, so a caller
    // on another thread sees the latest value.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored, since the layout has none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag to 0; no view is touched.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
