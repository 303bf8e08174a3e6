/*
 * Declares the view references for the child account info layout: four text inputs, three text
 * views and a status row. Instances come only from the static factories, and each of them ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The subclass supplies the
 * concrete views through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityChildAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetName;

  @NonNull
  public final AppCompatEditText aetPassWord1;

  @NonNull
  public final AppCompatEditText aetPassWord2;

  @NonNull
  public final AppCompatEditText aetPhoneNumber;

  @NonNull
  public final AppCompatTextView atvChangeTip;

  @NonNull
  public final AppCompatTextView atvStatus;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Each view is assigned once here and the fields are final, so they cannot be replaced after
   * construction; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityChildAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetName, AppCompatEditText aetPassWord1,
      AppCompatEditText aetPassWord2, AppCompatEditText aetPhoneNumber,
      AppCompatTextView atvChangeTip, AppCompatTextView atvStatus, AppCompatTextView atvSubmit,
      LinearLayout llStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetName = aetName;
    this.aetPassWord1 = aetPassWord1;
    this.aetPassWord2 = aetPassWord2;
    this.aetPhoneNumber = aetPhoneNumber;
    this.atvChangeTip = atvChangeTip;
    this.atvStatus = atvStatus;
    this.atvSubmit = atvSubmit;
    this.llStatus = llStatus;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static ActivityChildAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountInfoBinding>inflateInternal(inflater, R.layout.activity_child_account_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityChildAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountInfoBinding>inflateInternal(inflater, R.layout.activity_child_account_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as an activity's content view, instead of
   * inflating a new one.
   */
  public static ActivityChildAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChildAccountInfoBinding)bind(component, view, R.layout.activity_child_account_info);
  }
}
