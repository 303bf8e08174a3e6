/*
 * Gives typed access to the user-center screen: two image views, two text views for the company
 * name and phone number, and eight row layouts. The constructor stores each view once in a final
 * field. The static inflate and bind methods resolve R.layout.activity_user through
 * DataBindingUtil's default component, and the binding returned for that layout supplies the
 * concrete views. A caller inflates or binds once, then reads the public fields to fill text and
 * images or attach click listeners to the rows.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivityUserBinding extends ViewDataBinding {
  public final AppCompatImageView aivCompanyInfoEdit;
  public final AppCompatImageView aivCompanyLogo;
  public final AppCompatTextView atvCompanyName;
  public final AppCompatTextView atvUserPhoneNumber;
  public final LinearLayout llAbout;
  public final LinearLayout llDepotOrderList;
  public final LinearLayout llDepotOrderPriceList;
  public final LinearLayout llHelp;
  public final LinearLayout llManagerChildAccount;
  public final LinearLayout llProtocolPolicy;
  public final LinearLayout llTransportationOrderList;
  public final LinearLayout llTransportationOrderPriceList;

  /**
   * Takes the views in alphabetical field order and assigns each one unchanged. An implementation
   * must line up its mapped slots with exactly this order, or one row's listener ends up on
   * another row.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivCompanyInfoEdit, AppCompatImageView aivCompanyLogo,
      AppCompatTextView atvCompanyName, AppCompatTextView atvUserPhoneNumber, LinearLayout llAbout,
      LinearLayout llDepotOrderList, LinearLayout llDepotOrderPriceList, LinearLayout llHelp,
      LinearLayout llManagerChildAccount, LinearLayout llProtocolPolicy,
      LinearLayout llTransportationOrderList, LinearLayout llTransportationOrderPriceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCompanyInfoEdit = aivCompanyInfoEdit;
    this.aivCompanyLogo = aivCompanyLogo;
    this.atvCompanyName = atvCompanyName;
    this.atvUserPhoneNumber = atvUserPhoneNumber;
    this.llAbout = llAbout;
    this.llDepotOrderList = llDepotOrderList;
    this.llDepotOrderPriceList = llDepotOrderPriceList;
    this.llHelp = llHelp;
    this.llManagerChildAccount = llManagerChildAccount;
    this.llProtocolPolicy = llProtocolPolicy;
    this.llTransportationOrderList = llTransportationOrderList;
    this.llTransportationOrderPriceList = llTransportationOrderPriceList;
  }

  /**
   * root is only used to attach or to supply layout parameters; with attachToRoot false the tree
   * is returned detached.
   */
  public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * Valid only for a view inflated from activity_user, because the result is cast to this type.
   */
  public static ActivityUserBinding bind(View view) {
    return (ActivityUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user);
  }
}
