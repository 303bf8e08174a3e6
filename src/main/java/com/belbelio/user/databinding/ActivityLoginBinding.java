/*
 * Typed access to the activity_login layout through the AndroidX data binding base class. It
 * exposes three edit texts, six text views and two LinearLayouts as public final fields, each set
 * once in the constructor. The inflate methods create the layout and its binding together using
 * the default component, while bind wraps a view already inflated from activity_login. A concrete
 * subclass finds the eleven views and passes them in.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final AppCompatEditText aetPassWord;
  public final AppCompatEditText aetPhoneNumber;
  public final AppCompatEditText aetVerificationCode;
  public final AppCompatTextView atvLogin;
  public final AppCompatTextView atvLoginPassWord;
  public final AppCompatTextView atvLoginVerificationCode;
  public final AppCompatTextView atvRegister;
  public final AppCompatTextView atvResetPassWord;
  public final AppCompatTextView atvVerificationCode;
  public final LinearLayout llPassWord;
  public final LinearLayout llVerificationCode;

  /**
   * Eleven views in alphabetical order of field name, not layout order. Six of them share
   * AppCompatTextView and two share LinearLayout, so swapped arguments in a subclass would compile
   * and wire the wrong view without any error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetPassWord, AppCompatEditText aetPhoneNumber, AppCompatEditText aetVerificationCode,
      AppCompatTextView atvLogin, AppCompatTextView atvLoginPassWord,
      AppCompatTextView atvLoginVerificationCode, AppCompatTextView atvRegister,
      AppCompatTextView atvResetPassWord, AppCompatTextView atvVerificationCode, LinearLayout llPassWord,
      LinearLayout llVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPassWord = aetPassWord;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvLogin = atvLogin;
    this.atvLoginPassWord = atvLoginPassWord;
    this.atvLoginVerificationCode = atvLoginVerificationCode;
    this.atvRegister = atvRegister;
    this.atvResetPassWord = atvResetPassWord;
    this.atvVerificationCode = atvVerificationCode;
    this.llPassWord = llPassWord;
    this.llVerificationCode = llVerificationCode;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the layout id and default component lets the base class inflate and create the
    // matching binding in one step.
    return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(View view) {
    // The view must come from activity_login for the cast to succeed.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
