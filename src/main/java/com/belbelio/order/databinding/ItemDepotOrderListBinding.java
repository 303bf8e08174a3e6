/*
 * Exposes the views of the item_depot_order_list row as public fields: an order number and a state
 * label, four single info labels, title and value label pairs for info rows 5 to 8, and the
 * LinearLayout with id ll_order_info5. The class only stores the views. inflate creates a new row
 * and bind wraps a view already inflated from the same layout, both through the default binding
 * component.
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

public abstract class ItemDepotOrderListBinding extends ViewDataBinding {
  public final AppCompatTextView atvOrderInfo1;
  public final AppCompatTextView atvOrderInfo2;
  public final AppCompatTextView atvOrderInfo3;
  public final AppCompatTextView atvOrderInfo4;
  /**
   * Rows 5 to 8 each split into a title view and a value view, unlike rows 1 to 4, which use a
   * single view.
   */
  public final AppCompatTextView atvOrderInfo5Title;
  public final AppCompatTextView atvOrderInfo5Value;
  public final AppCompatTextView atvOrderInfo6Title;
  public final AppCompatTextView atvOrderInfo6Value;
  public final AppCompatTextView atvOrderInfo7Title;
  public final AppCompatTextView atvOrderInfo7Value;
  public final AppCompatTextView atvOrderInfo8Title;
  public final AppCompatTextView atvOrderInfo8Value;
  public final AppCompatTextView atvOrderNumber;
  public final AppCompatTextView atvOrderState;
  /**
   * The only view that is not a text label; it is a LinearLayout container.
   */
  public final LinearLayout llOrderInfo5;

  /**
   * The argument order must match the subclass's call exactly: swapped text views would not fail a
   * cast but would land in the wrong fields.
   */
  protected ItemDepotOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderInfo1, AppCompatTextView atvOrderInfo2, AppCompatTextView atvOrderInfo3,
      AppCompatTextView atvOrderInfo4, AppCompatTextView atvOrderInfo5Title,
      AppCompatTextView atvOrderInfo5Value, AppCompatTextView atvOrderInfo6Title,
      AppCompatTextView atvOrderInfo6Value, AppCompatTextView atvOrderInfo7Title,
      AppCompatTextView atvOrderInfo7Value, AppCompatTextView atvOrderInfo8Title,
      AppCompatTextView atvOrderInfo8Value, AppCompatTextView atvOrderNumber, AppCompatTextView atvOrderState,
      LinearLayout llOrderInfo5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderInfo1 = atvOrderInfo1;
    this.atvOrderInfo2 = atvOrderInfo2;
    this.atvOrderInfo3 = atvOrderInfo3;
    this.atvOrderInfo4 = atvOrderInfo4;
    this.atvOrderInfo5Title = atvOrderInfo5Title;
    this.atvOrderInfo5Value = atvOrderInfo5Value;
    this.atvOrderInfo6Title = atvOrderInfo6Title;
    this.atvOrderInfo6Value = atvOrderInfo6Value;
    this.atvOrderInfo7Title = atvOrderInfo7Title;
    this.atvOrderInfo7Value = atvOrderInfo7Value;
    this.atvOrderInfo8Title = atvOrderInfo8Title;
    this.atvOrderInfo8Value = atvOrderInfo8Value;
    this.atvOrderNumber = atvOrderNumber;
    this.atvOrderState = atvOrderState;
    this.llOrderInfo5 = llOrderInfo5;
  }

  public static ItemDepotOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_depot_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepotOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDepotOrderListBinding bind(View view) {
    return (ItemDepotOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_depot_order_list);
  }
}
