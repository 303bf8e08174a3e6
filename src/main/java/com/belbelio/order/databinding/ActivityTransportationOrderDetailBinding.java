/*
 * Binds activity_transportation_order_detail, which is built entirely from eleven nested bindings,
 * one per included section. The sections cover order base info, transport info, container info,
 * entry and exit images, contacts, driver info, an abnormal list, a remark and price info. No
 * plain views are exposed, so every view is reached through one of these child bindings. Several
 * sections reuse depot layout binding types that the allocation fragment binding also holds, so a
 * change to one of those shared layouts shows up on both screens.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ActivityTransportationOrderDetailBinding extends ViewDataBinding {
  /**
   * Each field is a complete child binding; its inner views are reached through that child's own
   * fields.
   */
  public final LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotPriceInfoBinding layoutDepotPriceInfo;
  public final LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo;
  public final LayoutTransportationEnterImageBinding layoutTransportationEnterImage;
  public final LayoutTransportationInfoBinding layoutTransportationInfo;
  public final LayoutTransportationManagerDriverInfoBinding layoutTransportationManagerDriverInfo;
  public final LayoutTransportationOrderBaseInfoBinding layoutTransportationOrderBaseInfo;
  public final LayoutTransportationOutImageBinding layoutTransportationOutImage;
  public final LayoutTransportationnManagerContactBinding layoutTransportationnManagerContact;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * uses for its include table. Every reference is set once here and never reassigned.
   */
  protected ActivityTransportationOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark, LayoutDepotPriceInfoBinding layoutDepotPriceInfo,
      LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo,
      LayoutTransportationEnterImageBinding layoutTransportationEnterImage,
      LayoutTransportationInfoBinding layoutTransportationInfo,
      LayoutTransportationManagerDriverInfoBinding layoutTransportationManagerDriverInfo,
      LayoutTransportationOrderBaseInfoBinding layoutTransportationOrderBaseInfo,
      LayoutTransportationOutImageBinding layoutTransportationOutImage,
      LayoutTransportationnManagerContactBinding layoutTransportationnManagerContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotContainerManagerAbnormalList = layoutDepotContainerManagerAbnormalList;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotPriceInfo = layoutDepotPriceInfo;
    this.layoutTransportationContainerInfo = layoutTransportationContainerInfo;
    this.layoutTransportationEnterImage = layoutTransportationEnterImage;
    this.layoutTransportationInfo = layoutTransportationInfo;
    this.layoutTransportationManagerDriverInfo = layoutTransportationManagerDriverInfo;
    this.layoutTransportationOrderBaseInfo = layoutTransportationOrderBaseInfo;
    this.layoutTransportationOutImage = layoutTransportationOutImage;
    this.layoutTransportationnManagerContact = layoutTransportationnManagerContact;
  }

  /**
   * Inflates the full detail tree, including all eleven sections, in one call. attachToRoot
   * decides whether the result is added to root.
   */
  public static ActivityTransportationOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_transportation_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut with no parent and no attach, for callers that set the returned root as their content
   * themselves.
   */
  public static ActivityTransportationOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this layout. If it is not, the result is a binding of
   * another type and the cast fails.
   */
  public static ActivityTransportationOrderDetailBinding bind(View view) {
    return (ActivityTransportationOrderDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transportation_order_detail);
  }
}
