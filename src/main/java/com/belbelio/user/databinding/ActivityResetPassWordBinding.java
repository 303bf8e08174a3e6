/*
 * Gives typed access to the reset-password screen: a phone-number row, phone and code fields, two
 * password fields, and two text views. Each is set once by the constructor. The static inflate and
 * bind methods resolve R.layout.activity_reset_pass_word through DataBindingUtil's default
 * component and return the binding chosen for that layout. The one-argument inflate is the
 * detached, unparented case.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  public final AppCompatEditText aetPassWord1;
  public final AppCompatEditText aetPassWord2;
  public final AppCompatEditText aetPhoneNumber;
  public final AppCompatEditText aetVerificationCode;
  public final AppCompatTextView atvSubmit;
  public final AppCompatTextView atvVerificationCode;
  public final LinearLayout llPhoneNumber;

  /**
   * Assigns the views in signature order; subclasses are responsible for matching each parameter
   * to the right mapped view.
   */
  protected ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetPassWord1, AppCompatEditText aetPassWord2, AppCompatEditText aetPhoneNumber,
      AppCompatEditText aetVerificationCode, AppCompatTextView atvSubmit,
      AppCompatTextView atvVerificationCode, LinearLayout llPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPassWord1 = aetPassWord1;
    this.aetPassWord2 = aetPassWord2;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvSubmit = atvSubmit;
    this.atvVerificationCode = atvVerificationCode;
    this.llPhoneNumber = llPhoneNumber;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the tree stays detached.
   */
  public static ActivityResetPassWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_reset_pass_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPassWordBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_reset_pass_word; a view from another layout makes the lookup
   * return a different binding, and the cast fails.
   */
  public static ActivityResetPassWordBinding bind(View view) {
    return (ActivityResetPassWordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_pass_word);
  }
}
