/*
 * Gives typed access to the fragment_transportation layout as five nested bindings, one per
 * included section, so callers reach each section's own binding instead of looking views up. A
 * binding comes from inflate, which inflates the layout and wraps it, or from bind, which wraps a
 * view tree already inflated from that layout; both use the default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentTransportationBinding extends ViewDataBinding {
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo;
  public final LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo;
  public final LayoutTransportationInfoBinding layoutTransportationInfo;

  /**
   * The five includes arrive already resolved, and the subclass decides which mapped slot feeds
   * each parameter.
   */
  protected FragmentTransportationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark,
      LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo,
      LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo,
      LayoutTransportationInfoBinding layoutTransportationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotSubmitPriceInfo = layoutDepotSubmitPriceInfo;
    this.layoutTransportationContainerInfo = layoutTransportationContainerInfo;
    this.layoutTransportationInfo = layoutTransportationInfo;
  }

  public static FragmentTransportationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_transportation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static FragmentTransportationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from R.layout.fragment_transportation, since the result is cast to this
   * type.
   */
  public static FragmentTransportationBinding bind(View view) {
    return (FragmentTransportationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transportation);
  }
}
