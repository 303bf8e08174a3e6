/*
 * Typed access to the views of the activity_about layout, built on the AndroidX data binding base
 * class. It exposes five text views and two LinearLayouts as public final fields, each set once in
 * the constructor. The two inflate methods create the layout and its binding together, while bind
 * wraps a view already inflated from that layout. A concrete subclass finds the views and passes
 * them to the constructor.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final AppCompatTextView atvCompanyInfo;
  public final AppCompatTextView atvCompanyName;
  public final AppCompatTextView atvCompanyWebSite;
  public final AppCompatTextView atvServicePhoneNumber;
  public final AppCompatTextView atvVersionnCode;
  public final LinearLayout llLicenseInfo;
  public final LinearLayout llUpdate;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * each view in exactly this slot; the types alone cannot tell the five text views apart.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCompanyInfo, AppCompatTextView atvCompanyName, AppCompatTextView atvCompanyWebSite,
      AppCompatTextView atvServicePhoneNumber, AppCompatTextView atvVersionnCode, LinearLayout llLicenseInfo,
      LinearLayout llUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCompanyInfo = atvCompanyInfo;
    this.atvCompanyName = atvCompanyName;
    this.atvCompanyWebSite = atvCompanyWebSite;
    this.atvServicePhoneNumber = atvServicePhoneNumber;
    this.atvVersionnCode = atvVersionnCode;
    this.llLicenseInfo = llLicenseInfo;
    this.llUpdate = llUpdate;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply to this
    // layout.
    return inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding bind(View view) {
    // The view must come from activity_about; the layout id is passed so the base class can check
    // that.
    return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
  }
}
