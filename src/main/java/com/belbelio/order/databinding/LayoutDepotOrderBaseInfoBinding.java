/*
 * Holds the views of layout_depot_order_base_info as final public fields that callers fill
 * directly: six order text views and the LinearLayout of the pay-state row. A subclass resolves
 * the views and passes them to the protected constructor. The static helpers inflate the layout or
 * bind an existing root, both through the default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutDepotOrderBaseInfoBinding extends ViewDataBinding {
  public final AppCompatTextView atvDepotOrderCreateTime;
  public final AppCompatTextView atvDepotOrderCustomerCompanyName;
  public final AppCompatTextView atvDepotOrderNumber;
  public final AppCompatTextView atvDepotOrderPayState;
  public final AppCompatTextView atvDepotOrderState;
  public final AppCompatTextView atvDepotOrderType;
  public final LinearLayout llDepotOrderPayState;

  /**
   * Parameters run in alphabetical order of the field names, not layout order, so a subclass must
   * map its slots to this sequence or views land in the wrong fields.
   */
  protected LayoutDepotOrderBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvDepotOrderCreateTime, AppCompatTextView atvDepotOrderCustomerCompanyName,
      AppCompatTextView atvDepotOrderNumber, AppCompatTextView atvDepotOrderPayState,
      AppCompatTextView atvDepotOrderState, AppCompatTextView atvDepotOrderType,
      LinearLayout llDepotOrderPayState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDepotOrderCreateTime = atvDepotOrderCreateTime;
    this.atvDepotOrderCustomerCompanyName = atvDepotOrderCustomerCompanyName;
    this.atvDepotOrderNumber = atvDepotOrderNumber;
    this.atvDepotOrderPayState = atvDepotOrderPayState;
    this.atvDepotOrderState = atvDepotOrderState;
    this.atvDepotOrderType = atvDepotOrderType;
    this.llDepotOrderPayState = llDepotOrderPayState;
  }

  public static LayoutDepotOrderBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_order_base_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotOrderBaseInfoBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotOrderBaseInfoBinding bind(View view) {
    // The view must be the root of an inflated layout_depot_order_base_info, and the cast assumes
    // the binding found for it is of this type.
    return (LayoutDepotOrderBaseInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_order_base_info);
  }
}
