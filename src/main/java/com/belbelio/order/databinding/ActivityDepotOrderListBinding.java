/*
 * Typed binding for activity_depot_order_list that exposes three order-state text views and a
 * ViewPager container. Its static factories inflate or bind using the default component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.order.R;

public abstract class ActivityDepotOrderListBinding extends ViewDataBinding {
  /**
   * Three state labels, matching ids atv_order_state1 to atv_order_state3.
   */
  public final AppCompatTextView atvOrderState1;
  public final AppCompatTextView atvOrderState2;
  public final AppCompatTextView atvOrderState3;
  public final ViewPager nsvDepotOrderListContainer;

  /**
   * Views are passed in already cast, in field order.
   */
  protected ActivityDepotOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderState1, AppCompatTextView atvOrderState2, AppCompatTextView atvOrderState3,
      ViewPager nsvDepotOrderListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderState1 = atvOrderState1;
    this.atvOrderState2 = atvOrderState2;
    this.atvOrderState3 = atvOrderState3;
    this.nsvDepotOrderListContainer = nsvDepotOrderListContainer;
  }

  public static ActivityDepotOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root.
    return inflateInternal(inflater, R.layout.activity_depot_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepotOrderListBinding inflate(LayoutInflater inflater) {
    // No parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDepotOrderListBinding bind(View view) {
    // The view must come from this layout for the cast to hold.
    return (ActivityDepotOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_depot_order_list);
  }
}
