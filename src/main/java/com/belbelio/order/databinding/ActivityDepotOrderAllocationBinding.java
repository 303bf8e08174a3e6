/*
 * Typed binding for activity_depot_order_allocation that exposes its container-out-time text and
 * submit button. Its static inflate and bind factories use the default component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ActivityDepotOrderAllocationBinding extends ViewDataBinding {
  public final AppCompatTextView atvContainerOutTime;
  public final AppCompatTextView atvSubmit;

  /**
   * Fields are final and set once from the views the subclass passes in.
   */
  protected ActivityDepotOrderAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvContainerOutTime, AppCompatTextView atvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvContainerOutTime = atvContainerOutTime;
    this.atvSubmit = atvSubmit;
  }

  public static ActivityDepotOrderAllocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the view unattached when attachToRoot is false.
    return inflateInternal(inflater, R.layout.activity_depot_order_allocation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepotOrderAllocationBinding inflate(LayoutInflater inflater) {
    // Null parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityDepotOrderAllocationBinding bind(View view) {
    // Only valid for a view inflated from this layout.
    return (ActivityDepotOrderAllocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_depot_order_allocation);
  }
}
