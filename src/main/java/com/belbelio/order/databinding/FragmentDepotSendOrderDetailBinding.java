/*
 * Declares the typed view binding for the order-detail layout, exposing eleven included sections
 * as public final fields that a subclass fills once in its constructor. Callers get an instance
 * through the static inflate or bind methods, which reach the concrete subclass through the
 * default binding component and the layout id. The fields are final, so a fragment can hold and
 * read them for the binding's whole lifetime.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentDepotSendOrderDetailBinding extends ViewDataBinding {
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList;
  public final LayoutDepotContainerManagerContactBinding layoutDepotContainerManagerContact;
  public final LayoutDepotContainerManagerEntranceInfoBinding layoutDepotContainerManagerEntranceInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderBaseInfoBinding layoutDepotOrderBaseInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotOutSendInfoBinding layoutDepotOutSendInfo;
  public final LayoutDepotPriceInfoBinding layoutDepotPriceInfo;
  public final LayoutDepotSendInfoBinding layoutDepotSendInfo;

  /**
   * Arguments come in alphabetical order of field name, not in layout order; _localFieldCount is
   * handed to the base class unchanged.
   */
  protected FragmentDepotSendOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotContainerInfoBinding layoutDepotContainerInfo,
      LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList,
      LayoutDepotContainerManagerContactBinding layoutDepotContainerManagerContact,
      LayoutDepotContainerManagerEntranceInfoBinding layoutDepotContainerManagerEntranceInfo,
      LayoutDepotInfoBinding layoutDepotInfo, LayoutDepotOrderBaseInfoBinding layoutDepotOrderBaseInfo,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark,
      LayoutDepotOutSendInfoBinding layoutDepotOutSendInfo, LayoutDepotPriceInfoBinding layoutDepotPriceInfo,
      LayoutDepotSendInfoBinding layoutDepotSendInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotContainerInfo = layoutDepotContainerInfo;
    this.layoutDepotContainerManagerAbnormalList = layoutDepotContainerManagerAbnormalList;
    this.layoutDepotContainerManagerContact = layoutDepotContainerManagerContact;
    this.layoutDepotContainerManagerEntranceInfo = layoutDepotContainerManagerEntranceInfo;
    this.layoutDepotInfo = layoutDepotInfo;
    this.layoutDepotOrderBaseInfo = layoutDepotOrderBaseInfo;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotOutSendInfo = layoutDepotOutSendInfo;
    this.layoutDepotPriceInfo = layoutDepotPriceInfo;
    this.layoutDepotSendInfo = layoutDepotSendInfo;
  }

  /**
   * Inflates fragment_depot_send_order_detail with the default component; when attachToRoot is
   * false the parent only supplies layout parameters and the caller must add the view itself.
   */
  public static FragmentDepotSendOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_depot_send_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepotSendOrderDetailBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated; the cast holds only when the view came from this
   * layout id.
   */
  public static FragmentDepotSendOrderDetailBinding bind(View view) {
    return (FragmentDepotSendOrderDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_depot_send_order_detail);
  }
}
