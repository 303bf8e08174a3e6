/*
 * Typed holder for the depot deposit-order detail layout, which includes ten section layouts. Each
 * section's binding is a public final field set once by the subclass. Compared with the
 * allocate-order detail binding, it has no allocate-info sections. The static inflate and bind
 * methods create or attach an instance through the default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentDepotDepositOrderDetailBinding extends ViewDataBinding {
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList;
  public final LayoutDepotContainerManagerContactBinding layoutDepotContainerManagerContact;
  public final LayoutDepotContainerManagerEntranceInfoBinding layoutDepotContainerManagerEntranceInfo;
  public final LayoutDepotContainerManagerOutInfoBinding layoutDepotContainerManagerOutInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderBaseInfoBinding layoutDepotOrderBaseInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotPriceInfoBinding layoutDepotPriceInfo;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass maps each one from
   * its slot, so changing the includes means editing both this signature and that mapping.
   */
  protected FragmentDepotDepositOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotContainerInfoBinding layoutDepotContainerInfo,
      LayoutDepotContainerManagerAbnormalListBinding layoutDepotContainerManagerAbnormalList,
      LayoutDepotContainerManagerContactBinding layoutDepotContainerManagerContact,
      LayoutDepotContainerManagerEntranceInfoBinding layoutDepotContainerManagerEntranceInfo,
      LayoutDepotContainerManagerOutInfoBinding layoutDepotContainerManagerOutInfo,
      LayoutDepotInfoBinding layoutDepotInfo, LayoutDepotOrderBaseInfoBinding layoutDepotOrderBaseInfo,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark, LayoutDepotPriceInfoBinding layoutDepotPriceInfo) {
    // The subclass passes 10 here, one local field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotContainerInfo = layoutDepotContainerInfo;
    this.layoutDepotContainerManagerAbnormalList = layoutDepotContainerManagerAbnormalList;
    this.layoutDepotContainerManagerContact = layoutDepotContainerManagerContact;
    this.layoutDepotContainerManagerEntranceInfo = layoutDepotContainerManagerEntranceInfo;
    this.layoutDepotContainerManagerOutInfo = layoutDepotContainerManagerOutInfo;
    this.layoutDepotInfo = layoutDepotInfo;
    this.layoutDepotOrderBaseInfo = layoutDepotOrderBaseInfo;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotPriceInfo = layoutDepotPriceInfo;
  }

  /**
   * attachToRoot decides whether the view joins root or root only supplies layout parameters.
   */
  public static FragmentDepotDepositOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_depot_deposit_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the caller places the returned root.
   */
  public static FragmentDepotDepositOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static FragmentDepotDepositOrderDetailBinding bind(View view) {
    return (FragmentDepotDepositOrderDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_depot_deposit_order_detail);
  }
}
