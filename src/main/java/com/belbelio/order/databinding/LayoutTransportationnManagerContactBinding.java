/*
 * Base binding for the manager contact layout, with three public views: the contact name and phone
 * edit texts and the LinearLayout that serves as the root. The static inflate overloads and bind
 * resolve the layout resource with the default binding component and cast the result to this type.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutTransportationnManagerContactBinding extends ViewDataBinding {
  public final AppCompatEditText aetTransportationMangerContactName;
  public final AppCompatEditText aetTransportationMangerContactPhoneNumber;
  public final LinearLayout llTransportationManagerOrderContact;

  /**
   * The LinearLayout argument is the layout's root view. The subclass passes slot 0 here, so no
   * separate root field exists.
   */
  protected LayoutTransportationnManagerContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetTransportationMangerContactName,
      AppCompatEditText aetTransportationMangerContactPhoneNumber,
      LinearLayout llTransportationManagerOrderContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTransportationMangerContactName = aetTransportationMangerContactName;
    this.aetTransportationMangerContactPhoneNumber = aetTransportationMangerContactPhoneNumber;
    this.llTransportationManagerOrderContact = llTransportationManagerOrderContact;
  }

  public static LayoutTransportationnManagerContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_transportationn_manager_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must place the returned root itself.
   */
  public static LayoutTransportationnManagerContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTransportationnManagerContactBinding bind(View view) {
    return (LayoutTransportationnManagerContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transportationn_manager_contact);
  }
}
