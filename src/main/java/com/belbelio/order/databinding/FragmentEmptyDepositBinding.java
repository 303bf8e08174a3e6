/*
 * Declares the typed binding for the empty-deposit layout, exposing five included sections as
 * public final fields filled once by a subclass constructor. The static inflate and bind methods
 * reach that subclass through the default binding component and the fragment_empty_deposit id.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentEmptyDepositBinding extends ViewDataBinding {
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo;

  /**
   * Sections arrive alphabetically by field name; the local field count goes to the base class
   * unchanged.
   */
  protected FragmentEmptyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static FragmentEmptyDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_empty_deposit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for a detached view: null parent and no attach, so no parent layout parameters are
   * applied.
   */
  public static FragmentEmptyDepositBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from fragment_empty_deposit for the cast to hold.
   */
  public static FragmentEmptyDepositBinding bind(View view) {
    return (FragmentEmptyDepositBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_empty_deposit);
  }
}
