/*
 * Exposes the views of the layout_order_info layout as final fields: six text views and one
 * LinearLayout. Instances come from either inflating that layout or binding an existing view that
 * holds it. Every entry point passes R.layout.layout_order_info to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. No values are bound
 * by this class, so callers set each text through the fields.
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
 * Abstract; the instance returned by inflate or bind is created by ViewDataBinding.
 */
public abstract class LayoutOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvOrderClientName;

  @NonNull
  public final AppCompatTextView atvOrderCreateTime;

  @NonNull
  public final AppCompatTextView atvOrderNumber;

  @NonNull
  public final AppCompatTextView atvOrderPayStatus;

  @NonNull
  public final AppCompatTextView atvOrderReceiverTime;

  @NonNull
  public final AppCompatTextView atvOrderStatus;

  /**
   * The only view here that is not a text view.
   */
  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the seven
   * views, which stay fixed afterwards.
   */
  protected LayoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderClientName, AppCompatTextView atvOrderCreateTime,
      AppCompatTextView atvOrderNumber, AppCompatTextView atvOrderPayStatus,
      AppCompatTextView atvOrderReceiverTime, AppCompatTextView atvOrderStatus,
      LinearLayout layoutOrderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderClientName = atvOrderClientName;
    this.atvOrderCreateTime = atvOrderCreateTime;
    this.atvOrderNumber = atvOrderNumber;
    this.atvOrderPayStatus = atvOrderPayStatus;
    this.atvOrderReceiverTime = atvOrderReceiverTime;
    this.atvOrderStatus = atvOrderStatus;
    this.layoutOrderInfo = layoutOrderInfo;
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutOrderInfoBinding>inflateInternal(inflater, R.layout.layout_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the binding's root view
    // itself.
    return ViewDataBinding.<LayoutOrderInfoBinding>inflateInternal(inflater, R.layout.layout_order_info, null, false, component);
  }

  public static LayoutOrderInfoBinding bind(@NonNull View view) {
    // The view passed in should be the top of a layout_order_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding from the base bind to this type.
    return (LayoutOrderInfoBinding)bind(component, view, R.layout.layout_order_info);
  }
}
