/*
 * Gives typed access to the four text views of the layout_depot_submit_price_info layout, created
 * by inflating that resource or by binding a view tree that already has it. Each inflate and bind
 * overload reaches ViewDataBinding with R.layout.layout_depot_submit_price_info, and the overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The views are
 * stored once by the protected constructor and never reassigned.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

public abstract class LayoutDepotSubmitPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvAbnormalTip;

  @NonNull
  public final AppCompatTextView atvOvertimeTip;

  @NonNull
  public final AppCompatTextView atvPrice;

  /**
   * A plain text view like the other three; this class attaches no click handling to it.
   */
  @NonNull
  public final AppCompatTextView atvSubmit;

  /**
   * Base-class setup runs first with the component, root and local field count, then the four view
   * references are stored as given.
   */
  protected LayoutDepotSubmitPriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvAbnormalTip, AppCompatTextView atvOvertimeTip,
      AppCompatTextView atvPrice, AppCompatTextView atvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAbnormalTip = atvAbnormalTip;
    this.atvOvertimeTip = atvOvertimeTip;
    this.atvPrice = atvPrice;
    this.atvSubmit = atvSubmit;
  }

  @NonNull
  public static LayoutDepotSubmitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views join root; with false, a non-null root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDepotSubmitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDepotSubmitPriceInfoBinding>inflateInternal(inflater, R.layout.layout_depot_submit_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDepotSubmitPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDepotSubmitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the layout parameters of the layout's top view are
    // not applied and the caller attaches the root view itself.
    return ViewDataBinding.<LayoutDepotSubmitPriceInfoBinding>inflateInternal(inflater, R.layout.layout_depot_submit_price_info, null, false, component);
  }

  public static LayoutDepotSubmitPriceInfoBinding bind(@NonNull View view) {
    // The view should be the top of a layout_depot_submit_price_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDepotSubmitPriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (LayoutDepotSubmitPriceInfoBinding)bind(component, view, R.layout.layout_depot_submit_price_info);
  }
}
