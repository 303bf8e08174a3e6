/*
 * Declares the typed binding for the send-depot layout: six included sections, among them a
 * send-info section, exposed as public final fields set once by the subclass constructor. inflate
 * and bind go through the default binding component with fragment_send_depot to produce that
 * subclass.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentSendDepotBinding extends ViewDataBinding {
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotSendInfoBinding layoutDepotSendInfo;
  public final LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo;

  /**
   * The six sections come in alphabetical order of field name; _localFieldCount reaches the base
   * class unchanged.
   */
  protected FragmentSendDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotContainerInfoBinding layoutDepotContainerInfo, LayoutDepotInfoBinding layoutDepotInfo,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark, LayoutDepotSendInfoBinding layoutDepotSendInfo,
      LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotContainerInfo = layoutDepotContainerInfo;
    this.layoutDepotInfo = layoutDepotInfo;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotSendInfo = layoutDepotSendInfo;
    this.layoutDepotSubmitPriceInfo = layoutDepotSubmitPriceInfo;
  }

  /**
   * root may be null, as the one-argument overload shows; the view is attached to it only when
   * attachToRoot is true.
   */
  public static FragmentSendDepotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_send_depot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach: the view is returned detached, without parent layout parameters.
   */
  public static FragmentSendDepotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_send_depot.
   */
  public static FragmentSendDepotBinding bind(View view) {
    return (FragmentSendDepotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_send_depot);
  }
}
