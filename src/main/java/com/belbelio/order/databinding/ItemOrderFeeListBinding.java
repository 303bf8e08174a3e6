/*
 * Exposes the eight text views of the item_order_fee_list row as public fields: an order number,
 * three single info labels, and title/value pairs for info rows 4 and 5. The class only stores
 * views. inflate creates a new row and bind wraps an existing one of this layout, both through the
 * default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ItemOrderFeeListBinding extends ViewDataBinding {
  public final AppCompatTextView atvOrderInfo1;
  public final AppCompatTextView atvOrderInfo2;
  public final AppCompatTextView atvOrderInfo3;
  /**
   * From row 4 on, each row splits into a separate title view and value view.
   */
  public final AppCompatTextView atvOrderInfo4Title;
  public final AppCompatTextView atvOrderInfo4Value;
  public final AppCompatTextView atvOrderInfo5Title;
  public final AppCompatTextView atvOrderInfo5Value;
  public final AppCompatTextView atvOrderNumber;

  /**
   * Field order here is alphabetical, so the order number comes last even though it is first in
   * the layout.
   */
  protected ItemOrderFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderInfo1, AppCompatTextView atvOrderInfo2, AppCompatTextView atvOrderInfo3,
      AppCompatTextView atvOrderInfo4Title, AppCompatTextView atvOrderInfo4Value,
      AppCompatTextView atvOrderInfo5Title, AppCompatTextView atvOrderInfo5Value,
      AppCompatTextView atvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderInfo1 = atvOrderInfo1;
    this.atvOrderInfo2 = atvOrderInfo2;
    this.atvOrderInfo3 = atvOrderInfo3;
    this.atvOrderInfo4Title = atvOrderInfo4Title;
    this.atvOrderInfo4Value = atvOrderInfo4Value;
    this.atvOrderInfo5Title = atvOrderInfo5Title;
    this.atvOrderInfo5Value = atvOrderInfo5Value;
    this.atvOrderNumber = atvOrderNumber;
  }

  public static ItemOrderFeeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_order_fee_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderFeeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderFeeListBinding bind(View view) {
    return (ItemOrderFeeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_fee_list);
  }
}
