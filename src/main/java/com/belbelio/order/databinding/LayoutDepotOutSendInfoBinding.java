/*
 * Holds typed references to the views of the layout_depot_out_send_info layout and creates them
 * either by inflating that resource or by binding a view tree that already has it. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.layout_depot_out_send_info, so
 * the returned object always belongs to that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take it. Three editable text
 * fields, five text views, three linear layouts and one RecyclerView are stored once by the
 * protected constructor and never reassigned.
 */
package com.belbelio.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which leave creating the
 * object to ViewDataBinding.
 */
public abstract class LayoutDepotOutSendInfoBinding extends ViewDataBinding {
  /**
   * First of the three AppCompatEditText fields, the only views here a user can type into; their
   * text is read straight from these references, since the class keeps no copy.
   */
  @NonNull
  public final AppCompatEditText aetContainnerManagerOutRemarkInfo;

  @NonNull
  public final AppCompatEditText aetReceiverPhoneNumber;

  @NonNull
  public final AppCompatEditText aetTransportationWay;

  @NonNull
  public final AppCompatTextView atvDriverCarNumber;

  @NonNull
  public final AppCompatTextView atvDriverName;

  @NonNull
  public final AppCompatTextView atvDriverPhoneNumber;

  @NonNull
  public final AppCompatTextView atvSendDepotAddress;

  @NonNull
  public final AppCompatTextView atvSendDepotTime;

  @NonNull
  public final LinearLayout llDepotOutSendInfo;

  @NonNull
  public final LinearLayout llImageList;

  @NonNull
  public final LinearLayout llOutRemark;

  /**
   * The only list view referenced; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImageList;

  /**
   * Component, root and local field count go unchanged to ViewDataBinding first, then the twelve
   * views are stored; all fields are final, so these are their only assignments.
   */
  protected LayoutDepotOutSendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainnerManagerOutRemarkInfo,
      AppCompatEditText aetReceiverPhoneNumber, AppCompatEditText aetTransportationWay,
      AppCompatTextView atvDriverCarNumber, AppCompatTextView atvDriverName,
      AppCompatTextView atvDriverPhoneNumber, AppCompatTextView atvSendDepotAddress,
      AppCompatTextView atvSendDepotTime, LinearLayout llDepotOutSendInfo, LinearLayout llImageList,
      LinearLayout llOutRemark, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainnerManagerOutRemarkInfo = aetContainnerManagerOutRemarkInfo;
    this.aetReceiverPhoneNumber = aetReceiverPhoneNumber;
    this.aetTransportationWay = aetTransportationWay;
    this.atvDriverCarNumber = atvDriverCarNumber;
    this.atvDriverName = atvDriverName;
    this.atvDriverPhoneNumber = atvDriverPhoneNumber;
    this.atvSendDepotAddress = atvSendDepotAddress;
    this.atvSendDepotTime = atvSendDepotTime;
    this.llDepotOutSendInfo = llDepotOutSendInfo;
    this.llImageList = llImageList;
    this.llOutRemark = llOutRemark;
    this.rvImageList = rvImageList;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, a non-null root only
   * supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static LayoutDepotOutSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDepotOutSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDepotOutSendInfoBinding>inflateInternal(inflater, R.layout.layout_depot_out_send_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the
   * binding's root view to a parent itself.
   */
  @NonNull
  public static LayoutDepotOutSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDepotOutSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDepotOutSendInfoBinding>inflateInternal(inflater, R.layout.layout_depot_out_send_info, null, false, component);
  }

  /**
   * The view is expected to be the top of a layout_depot_out_send_info tree; the default component
   * is filled in here.
   */
  public static LayoutDepotOutSendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDepotOutSendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (LayoutDepotOutSendInfoBinding)bind(component, view, R.layout.layout_depot_out_send_info);
  }
}
