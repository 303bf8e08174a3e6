/*
 * Typed binding for activity_depot_order_detail whose only view with an id is a ViewPager, with
 * static inflate and bind factories that use the default component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.order.R;

public abstract class ActivityDepotOrderDetailBinding extends ViewDataBinding {
  public final ViewPager nsvDepotOrderDetailContainer;

  /**
   * The ViewPager is supplied by the subclass from its mapped slots.
   */
  protected ActivityDepotOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager nsvDepotOrderDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvDepotOrderDetailContainer = nsvDepotOrderDetailContainer;
  }

  public static ActivityDepotOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflateInternal(inflater, R.layout.activity_depot_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepotOrderDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityDepotOrderDetailBinding bind(View view) {
    // The cast holds only for views from this layout.
    return (ActivityDepotOrderDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_depot_order_detail);
  }
}
