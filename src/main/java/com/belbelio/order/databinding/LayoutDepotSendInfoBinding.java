/*
 * Holds the receiver phone edit field, the send depot address and time text views, and the root
 * LinearLayout of layout_depot_send_info, and inflates or wraps that layout through the default
 * binding component. A subclass resolves the views and passes them to the protected constructor,
 * alphabetically by field name.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutDepotSendInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetReceiverPhoneNumber;
  public final AppCompatTextView atvSendDepotAddress;
  public final AppCompatTextView atvSendDepotTime;
  /**
   * The subclass passes slot 0 here, so this field is the layout's root view.
   */
  public final LinearLayout llDepotSendInfo;

  protected LayoutDepotSendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetReceiverPhoneNumber, AppCompatTextView atvSendDepotAddress,
      AppCompatTextView atvSendDepotTime, LinearLayout llDepotSendInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetReceiverPhoneNumber = aetReceiverPhoneNumber;
    this.atvSendDepotAddress = atvSendDepotAddress;
    this.atvSendDepotTime = atvSendDepotTime;
    this.llDepotSendInfo = llDepotSendInfo;
  }

  public static LayoutDepotSendInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_send_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotSendInfoBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotSendInfoBinding bind(View view) {
    return (LayoutDepotSendInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_send_info);
  }
}
