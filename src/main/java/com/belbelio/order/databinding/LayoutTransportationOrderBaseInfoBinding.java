/*
 * Wraps the layout_transportation_order_base_info layout, holding its six text views and one
 * LinearLayout as final fields set once by the protected constructor. Instances are produced only
 * via inflate, which creates the view tree from that resource, or via bind, which wraps a tree
 * already inflated from it. In both cases the layout id is fixed in this class, and the component
 * falls back to DataBindingUtil.getDefaultComponent() when omitted. The class holds no data or
 * listeners of its own, so callers fill the text views and work with the container through the
 * exposed fields.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Abstract; ViewDataBinding supplies the object returned by inflate and bind.
 */
public abstract class LayoutTransportationOrderBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvTransportationOrderCreateTime;

  @NonNull
  public final AppCompatTextView atvTransportationOrderCustomerCompanyName;

  @NonNull
  public final AppCompatTextView atvTransportationOrderNumber;

  @NonNull
  public final AppCompatTextView atvTransportationOrderPayState;

  @NonNull
  public final AppCompatTextView atvTransportationOrderReceiveTime;

  @NonNull
  public final AppCompatTextView atvTransportationOrderState;

  /**
   * The only container referenced; nothing here changes its visibility or children.
   */
  @NonNull
  public final LinearLayout llDepotOrderPayState;

  /**
   * Component, root and local field count go unchanged to ViewDataBinding, then the seven views
   * are stored and never reassigned.
   */
  protected LayoutTransportationOrderBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvTransportationOrderCreateTime,
      AppCompatTextView atvTransportationOrderCustomerCompanyName,
      AppCompatTextView atvTransportationOrderNumber,
      AppCompatTextView atvTransportationOrderPayState,
      AppCompatTextView atvTransportationOrderReceiveTime,
      AppCompatTextView atvTransportationOrderState, LinearLayout llDepotOrderPayState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTransportationOrderCreateTime = atvTransportationOrderCreateTime;
    this.atvTransportationOrderCustomerCompanyName = atvTransportationOrderCustomerCompanyName;
    this.atvTransportationOrderNumber = atvTransportationOrderNumber;
    this.atvTransportationOrderPayState = atvTransportationOrderPayState;
    this.atvTransportationOrderReceiveTime = atvTransportationOrderReceiveTime;
    this.atvTransportationOrderState = atvTransportationOrderState;
    this.llDepotOrderPayState = llDepotOrderPayState;
  }

  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new views join root,
    // otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id.
    return ViewDataBinding.<LayoutTransportationOrderBaseInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_order_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree stays detached, and the layout parameters
    // of its top view are not applied.
    return ViewDataBinding.<LayoutTransportationOrderBaseInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_order_base_info, null, false, component);
  }

  public static LayoutTransportationOrderBaseInfoBinding bind(@NonNull View view) {
    // The view should be the top of a layout_transportation_order_base_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationOrderBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (LayoutTransportationOrderBaseInfoBinding)bind(component, view, R.layout.layout_transportation_order_base_info);
  }
}
