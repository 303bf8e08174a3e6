/*
 * Declares the view references for the company account info layout: four text inputs for company
 * and account details, a logo image inside its own row, and a save text view. The static inflate
 * and bind factories all end in ViewDataBinding with this layout's id, passing DataBindingUtil's
 * default component when none is given. The subclass supplies the concrete views through the
 * protected constructor.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityCompanyAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetAccountRealName;

  @NonNull
  public final AppCompatEditText aetCompanyAddress;

  @NonNull
  public final AppCompatEditText aetCompanyDuty;

  @NonNull
  public final AppCompatEditText aetCompanyName;

  @NonNull
  public final AppCompatImageView aivCompanyLogo;

  @NonNull
  public final AppCompatTextView atvSave;

  @NonNull
  public final LinearLayout llCompanyLogo;

  /**
   * All seven views are fixed here in final fields; the local field count is handed straight to
   * ViewDataBinding.
   */
  protected ActivityCompanyAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAccountRealName, AppCompatEditText aetCompanyAddress,
      AppCompatEditText aetCompanyDuty, AppCompatEditText aetCompanyName,
      AppCompatImageView aivCompanyLogo, AppCompatTextView atvSave, LinearLayout llCompanyLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAccountRealName = aetAccountRealName;
    this.aetCompanyAddress = aetCompanyAddress;
    this.aetCompanyDuty = aetCompanyDuty;
    this.aetCompanyName = aetCompanyName;
    this.aivCompanyLogo = aivCompanyLogo;
    this.atvSave = atvSave;
    this.llCompanyLogo = llCompanyLogo;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters and the root comes back
   * unattached; with true, the root is added to the parent.
   */
  @NonNull
  public static ActivityCompanyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAccountInfoBinding>inflateInternal(inflater, R.layout.activity_company_account_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root receives no layout parameters from one.
   */
  @NonNull
  public static ActivityCompanyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAccountInfoBinding>inflateInternal(inflater, R.layout.activity_company_account_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set as an activity's content,
   * instead of inflating again.
   */
  public static ActivityCompanyAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyAccountInfoBinding)bind(component, view, R.layout.activity_company_account_info);
  }
}
