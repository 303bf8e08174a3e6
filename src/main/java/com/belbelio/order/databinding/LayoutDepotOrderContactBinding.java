/*
 * Holds the two edit fields for an order contact's name and phone number plus the root
 * LinearLayout of layout_depot_order_contact. It inflates that layout or wraps an existing root
 * through the default binding component, and a subclass resolves the views and passes them to the
 * protected constructor.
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

public abstract class LayoutDepotOrderContactBinding extends ViewDataBinding {
  public final AppCompatEditText aetOrderContactName;
  public final AppCompatEditText aetOrderContactPhoneNumber;
  /**
   * The subclass passes slot 0 here, so this field is the layout's root view.
   */
  public final LinearLayout llDepotOrderContact;

  protected LayoutDepotOrderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetOrderContactName, AppCompatEditText aetOrderContactPhoneNumber,
      LinearLayout llDepotOrderContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetOrderContactName = aetOrderContactName;
    this.aetOrderContactPhoneNumber = aetOrderContactPhoneNumber;
    this.llDepotOrderContact = llDepotOrderContact;
  }

  public static LayoutDepotOrderContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_order_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotOrderContactBinding inflate(LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment, left to the caller.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotOrderContactBinding bind(View view) {
    return (LayoutDepotOrderContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_order_contact);
  }
}
