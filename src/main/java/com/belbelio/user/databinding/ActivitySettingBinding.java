/*
 * Gives typed access to the settings screen: a logout text view and four row layouts, assigned
 * once by the constructor. The static inflate and bind methods resolve R.layout.activity_setting
 * through DataBindingUtil's default component, which picks the concrete binding for that layout.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final AppCompatTextView atvLogout;
  public final LinearLayout llAccountInfo;
  public final LinearLayout llClearCache;
  public final LinearLayout llResetPassWord;
  public final LinearLayout llResetPhoneNumber;

  /**
   * Stores the views in signature order; subclasses must map each parameter to the matching view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvLogout, LinearLayout llAccountInfo, LinearLayout llClearCache,
      LinearLayout llResetPassWord, LinearLayout llResetPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvLogout = atvLogout;
    this.llAccountInfo = llAccountInfo;
    this.llClearCache = llClearCache;
    this.llResetPassWord = llResetPassWord;
    this.llResetPhoneNumber = llResetPhoneNumber;
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and unparented.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from activity_setting, or the lookup yields another type and
   * the cast throws.
   */
  public static ActivitySettingBinding bind(View view) {
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
