/*
 * Declares the typed binding for the heavy-deposit layout with five included sections held as
 * public final fields, set once by the subclass constructor. inflate and bind obtain that subclass
 * via the default binding component and fragment_heavy_deposit.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentHeavyDepositBinding extends ViewDataBinding {
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo;

  /**
   * Section bindings arrive alphabetically by field name; _localFieldCount is passed on to the
   * base class as given.
   */
  protected FragmentHeavyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotContainerInfoBinding layoutDepotContainerInfo, LayoutDepotInfoBinding layoutDepotInfo,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark,
      LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotContainerInfo = layoutDepotContainerInfo;
    this.layoutDepotInfo = layoutDepotInfo;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotSubmitPriceInfo = layoutDepotSubmitPriceInfo;
  }

  public static FragmentHeavyDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflateInternal(inflater, R.layout.fragment_heavy_deposit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHeavyDepositBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from fragment_heavy_deposit; otherwise the cast does not hold.
   */
  public static FragmentHeavyDepositBinding bind(View view) {
    return (FragmentHeavyDepositBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heavy_deposit);
  }
}
