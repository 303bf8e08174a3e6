/*
 * Gives typed access to the activity_transportation_order_list layout: three order-state text
 * views and a view pager. The inflate overloads and bind resolve the layout by its id through the
 * default binding component. The subclass fills the four final fields once.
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

public abstract class ActivityTransportationOrderListBinding extends ViewDataBinding {
  public final AppCompatTextView atvOrderState1;
  public final AppCompatTextView atvOrderState2;
  public final AppCompatTextView atvOrderState3;
  /**
   * Typed as a ViewPager. The subclass casts slot 4 to this type, so changing the view's class in
   * the layout means changing both places.
   */
  public final ViewPager nsvTransportationOrderListContainer;

  /**
   * Each reference is set once here; the three state views arrive in numeric order.
   */
  protected ActivityTransportationOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderState1, AppCompatTextView atvOrderState2, AppCompatTextView atvOrderState3,
      ViewPager nsvTransportationOrderListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderState1 = atvOrderState1;
    this.atvOrderState2 = atvOrderState2;
    this.atvOrderState3 = atvOrderState3;
    this.nsvTransportationOrderListContainer = nsvTransportationOrderListContainer;
  }

  public static ActivityTransportationOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_transportation_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout parameters are not resolved, and the caller must attach the
   * view.
   */
  public static ActivityTransportationOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this same layout.
   */
  public static ActivityTransportationOrderListBinding bind(View view) {
    return (ActivityTransportationOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transportation_order_list);
  }
}
