/*
 * Provides typed references to the three editable text fields and one LinearLayout of the
 * layout_transportation_manager_driver_info layout. A caller gets an instance by inflating the
 * layout or by binding a view that already contains it. All overloads end at ViewDataBinding with
 * that layout id, using DataBindingUtil.getDefaultComponent() where no component is passed. The
 * fields are fixed at construction, and because the three text fields are AppCompatEditText,
 * entered text is read directly from them.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class LayoutTransportationManagerDriverInfoBinding extends ViewDataBinding {
  /**
   * Editable field, like the next two; the class stores no copy of its text, so reads always see
   * what is currently entered.
   */
  @NonNull
  public final AppCompatEditText aetTransportDriverCarNumber;

  @NonNull
  public final AppCompatEditText aetTransportDriverName;

  @NonNull
  public final AppCompatEditText aetTransportDriverPhoneNumber;

  /**
   * The only view here that is not an editable field.
   */
  @NonNull
  public final LinearLayout llTransportationManagerDriverInfo;

  /**
   * Base-class setup with component, root and local field count comes first, then the four views
   * are stored.
   */
  protected LayoutTransportationManagerDriverInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetTransportDriverCarNumber,
      AppCompatEditText aetTransportDriverName, AppCompatEditText aetTransportDriverPhoneNumber,
      LinearLayout llTransportationManagerDriverInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTransportDriverCarNumber = aetTransportDriverCarNumber;
    this.aetTransportDriverName = aetTransportDriverName;
    this.aetTransportDriverPhoneNumber = aetTransportDriverPhoneNumber;
    this.llTransportationManagerDriverInfo = llTransportationManagerDriverInfo;
  }

  @NonNull
  public static LayoutTransportationManagerDriverInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated views are added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationManagerDriverInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same tree.
    return ViewDataBinding.<LayoutTransportationManagerDriverInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_manager_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationManagerDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationManagerDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the new tree detached; the caller must add the
    // binding's root view to a parent.
    return ViewDataBinding.<LayoutTransportationManagerDriverInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_manager_driver_info, null, false, component);
  }

  public static LayoutTransportationManagerDriverInfoBinding bind(@NonNull View view) {
    // The view should be the top of a layout_transportation_manager_driver_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationManagerDriverInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (LayoutTransportationManagerDriverInfoBinding)bind(component, view, R.layout.layout_transportation_manager_driver_info);
  }
}
