/*
 * Gives typed access to the activity_order_fee_list layout. It holds four payment text views plus
 * two nested bindings, one for a search bar and one for a paging list layout from the shared base
 * module. The nested members are whole binding objects, so callers reach their inner views through
 * them. Instances come from inflate or bind, and the subclass sets every final field once.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class ActivityOrderFeeListBinding extends ViewDataBinding {
  public final AppCompatTextView atvNoPay;
  public final AppCompatTextView atvPayTotal;
  public final AppCompatTextView atvPayType;
  public final AppCompatTextView atvPayed;
  /**
   * This is the binding of a layout from another module, so its type comes from that module's
   * package.
   */
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;
  public final LayoutSearchBar2Binding layoutSearchBar2;

  protected ActivityOrderFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvNoPay, AppCompatTextView atvPayTotal, AppCompatTextView atvPayType,
      AppCompatTextView atvPayed, LayoutPagingRecycleviewBinding layoutPagingRecycleview,
      LayoutSearchBar2Binding layoutSearchBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvNoPay = atvNoPay;
    this.atvPayTotal = atvPayTotal;
    this.atvPayType = atvPayType;
    this.atvPayed = atvPayed;
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar2 = layoutSearchBar2;
  }

  /**
   * Inflates a new tree each call; when attachToRoot is true, the tree is added to root.
   */
  public static ActivityOrderFeeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_order_fee_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderFeeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  public static ActivityOrderFeeListBinding bind(View view) {
    return (ActivityOrderFeeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_fee_list);
  }
}
