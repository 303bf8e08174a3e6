/*
 * Gives typed access to the registration screen's four edit fields and two text views, held in
 * final fields that the constructor sets once. The static inflate and bind methods resolve
 * R.layout.activity_register through DataBindingUtil's default component. The concrete binding
 * returned for that layout supplies the views. The one-argument inflate inflates without a parent
 * and without attaching.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final AppCompatEditText aetCompanyName;
  public final AppCompatEditText aetPassWord;
  public final AppCompatEditText aetPhoneNumber;
  public final AppCompatEditText aetVerificationCode;
  public final AppCompatTextView atvRegister;
  public final AppCompatTextView atvVerificationCode;

  /**
   * Stores the views exactly as received, so a subclass must pass the mapped views in this
   * signature's order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetCompanyName, AppCompatEditText aetPassWord, AppCompatEditText aetPhoneNumber,
      AppCompatEditText aetVerificationCode, AppCompatTextView atvRegister,
      AppCompatTextView atvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCompanyName = aetCompanyName;
    this.aetPassWord = aetPassWord;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvRegister = atvRegister;
    this.atvVerificationCode = atvVerificationCode;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null when nothing is
   * attached.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller places
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from activity_register, because the cast trusts the binding
   * looked up for that layout id.
   */
  public static ActivityRegisterBinding bind(View view) {
    return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
