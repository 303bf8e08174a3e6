/*
 * Exposes the four text views of the item_depot_abnormal_list row, the type, state, amount and
 * time labels, as public fields. inflate builds a fresh row and bind wraps an existing one of that
 * layout.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ItemDepotAbnormalListBinding extends ViewDataBinding {
  public final AppCompatTextView atvAbnormalAmount;
  public final AppCompatTextView atvAbnormalState;
  public final AppCompatTextView atvAbnormalTime;
  public final AppCompatTextView atvAbnormalType;

  /**
   * Fields are assigned in alphabetical order, which differs from their order in the layout.
   */
  protected ItemDepotAbnormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAbnormalAmount, AppCompatTextView atvAbnormalState,
      AppCompatTextView atvAbnormalTime, AppCompatTextView atvAbnormalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAbnormalAmount = atvAbnormalAmount;
    this.atvAbnormalState = atvAbnormalState;
    this.atvAbnormalTime = atvAbnormalTime;
    this.atvAbnormalType = atvAbnormalType;
  }

  public static ItemDepotAbnormalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_depot_abnormal_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static ItemDepotAbnormalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from item_depot_abnormal_list.
   */
  public static ItemDepotAbnormalListBinding bind(View view) {
    return (ItemDepotAbnormalListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_depot_abnormal_list);
  }
}
