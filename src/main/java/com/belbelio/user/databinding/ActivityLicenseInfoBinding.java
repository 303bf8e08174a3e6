/*
 * Typed access to the activity_license_info layout: one image view and two text views, each a
 * public final field set once in the constructor. The inflate methods build the layout and binding
 * with the default component, and bind wraps an existing view inflated from that layout.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivityLicenseInfoBinding extends ViewDataBinding {
  public final AppCompatImageView aivLicense;
  public final AppCompatTextView atvContent;
  public final AppCompatTextView atvTitle;

  /**
   * The image view comes first, then the two text views in alphabetical order; a subclass must
   * keep this order because atvContent and atvTitle share a type.
   */
  protected ActivityLicenseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLicense, AppCompatTextView atvContent, AppCompatTextView atvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLicense = aivLicense;
    this.atvContent = atvContent;
    this.atvTitle = atvTitle;
  }

  public static ActivityLicenseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_license_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLicenseInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLicenseInfoBinding bind(View view) {
    // The view must have been inflated from activity_license_info for this cast to hold.
    return (ActivityLicenseInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_license_info);
  }
}
