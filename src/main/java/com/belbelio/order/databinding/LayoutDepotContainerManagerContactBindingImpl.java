/*
 * Concrete binding for layout_depot_container_manager_contact. It fills a three-slot array from
 * the view tree, passes the slots to the parent constructor and tracks one dirty bit. No variables
 * exist, so each rebind only clears that bit.
 */
package com.belbelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import com.belbelio.order.R;

public class LayoutDepotContainerManagerContactBindingImpl extends LayoutDepotContainerManagerContactBinding {
  /**
   * aet_container_manager_contact_name takes slot 1 and the phone number edit text takes slot 2;
   * slot 0 is the outer layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aet_container_manager_contact_name, 1);
    sViewsWithIds.put(R.id.aet_container_manager_contact_phone_number, 2);
  }
  private long mDirtyFlags = -1L;

  public LayoutDepotContainerManagerContactBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size is 3: two ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutDepotContainerManagerContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is passed first and slot 2 second, matching the parent's parameter order.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2],
      (LinearLayout) bindings[0]);
    // Clears the lookup tag; setRootTag then records this binding on the root view.
    this.llDepotContainerManagerContact.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first pending pass sees a complete binding.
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
    // Any variable id is reported as set; the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroes the flag; there are no expressions to evaluate.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
