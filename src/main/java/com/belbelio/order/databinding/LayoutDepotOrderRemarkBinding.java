/*
 * Holds the remark title text view and the remark edit field of layout_depot_order_remark, and
 * inflates or wraps that layout through the default binding component. A subclass resolves both
 * views for the protected constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutDepotOrderRemarkBinding extends ViewDataBinding {
  public final AppCompatEditText aetRemarkInfo;
  public final AppCompatTextView atvRemarkTitle;

  /**
   * The edit field comes first because parameters follow alphabetical field names rather than the
   * layout order.
   */
  protected LayoutDepotOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetRemarkInfo, AppCompatTextView atvRemarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvRemarkTitle = atvRemarkTitle;
  }

  public static LayoutDepotOrderRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_order_remark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotOrderRemarkBinding inflate(LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment, left to the caller.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotOrderRemarkBinding bind(View view) {
    return (LayoutDepotOrderRemarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_order_remark);
  }
}
