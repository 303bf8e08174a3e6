/*
 * Holds the price views of layout_depot_price_info: the overtime and abnormal tips, a price-detail
 * row with base, abnormal and overtime amounts, a price text, and an operate row with two button
 * texts. A subclass looks the views up and passes them in. The static helpers inflate the layout
 * or wrap an existing root through the default binding component.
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

public abstract class LayoutDepotPriceInfoBinding extends ViewDataBinding {
  public final AppCompatTextView atvAbnormaPrice;
  public final AppCompatTextView atvAbnormalTip;
  public final AppCompatTextView atvBasePrice;
  /**
   * Generic button texts that this class gives no fixed meaning; callers set their labels and
   * click handlers.
   */
  public final AppCompatTextView atvBtn1;
  public final AppCompatTextView atvBtn2;
  public final AppCompatTextView atvOvertimePrice;
  public final AppCompatTextView atvOvertimeTip;
  public final AppCompatTextView atvPrice;
  public final LinearLayout llOperateButton;
  public final LinearLayout llPriceDetail;

  /**
   * Ten views arrive in alphabetical order of their field names, and a subclass must pass its
   * slots in exactly this sequence.
   */
  protected LayoutDepotPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAbnormaPrice, AppCompatTextView atvAbnormalTip, AppCompatTextView atvBasePrice,
      AppCompatTextView atvBtn1, AppCompatTextView atvBtn2, AppCompatTextView atvOvertimePrice,
      AppCompatTextView atvOvertimeTip, AppCompatTextView atvPrice, LinearLayout llOperateButton,
      LinearLayout llPriceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAbnormaPrice = atvAbnormaPrice;
    this.atvAbnormalTip = atvAbnormalTip;
    this.atvBasePrice = atvBasePrice;
    this.atvBtn1 = atvBtn1;
    this.atvBtn2 = atvBtn2;
    this.atvOvertimePrice = atvOvertimePrice;
    this.atvOvertimeTip = atvOvertimeTip;
    this.atvPrice = atvPrice;
    this.llOperateButton = llOperateButton;
    this.llPriceDetail = llPriceDetail;
  }

  public static LayoutDepotPriceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_price_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotPriceInfoBinding inflate(LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotPriceInfoBinding bind(View view) {
    return (LayoutDepotPriceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_price_info);
  }
}
