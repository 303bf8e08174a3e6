/*
 * Gives typed access to the change-phone-number screen: two edit fields and two text views, set
 * once by the constructor. The static inflate and bind methods resolve
 * R.layout.activity_reset_phone_number through DataBindingUtil's default component and return the
 * binding chosen for that layout.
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

public abstract class ActivityResetPhoneNumberBinding extends ViewDataBinding {
  public final AppCompatEditText aetPhoneNumber;
  public final AppCompatEditText aetVerificationCode;
  public final AppCompatTextView atvResetPhoneNumber;
  public final AppCompatTextView atvVerificationCode;

  /**
   * Assigns the four views in signature order; the caller decides which mapped view fills each
   * parameter.
   */
  protected ActivityResetPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetPhoneNumber, AppCompatEditText aetVerificationCode,
      AppCompatTextView atvResetPhoneNumber, AppCompatTextView atvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvResetPhoneNumber = atvResetPhoneNumber;
    this.atvVerificationCode = atvVerificationCode;
  }

  /**
   * Setting attachToRoot to true requires a non-null root to add the tree to.
   */
  public static ActivityResetPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_reset_phone_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPhoneNumberBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from activity_reset_phone_number.
   */
  public static ActivityResetPhoneNumberBinding bind(View view) {
    return (ActivityResetPhoneNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_phone_number);
  }
}
