/*
 * Exposes the three views of layout_depot_container_manager_contact: two edit texts and the outer
 * LinearLayout. The static methods let the data binding library inflate or bind the layout and
 * build the concrete subclass, which fills these final fields once in the protected constructor.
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

public abstract class LayoutDepotContainerManagerContactBinding extends ViewDataBinding {
  public final AppCompatEditText aetContainerManagerContactName;
  public final AppCompatEditText aetContainerManagerContactPhoneNumber;
  public final LinearLayout llDepotContainerManagerContact;

  /**
   * The two edit texts share a type, so keeping this order in the subclass is what keeps the name
   * field on the name view. _localFieldCount goes to the library for observed fields.
   */
  protected LayoutDepotContainerManagerContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainerManagerContactName,
      AppCompatEditText aetContainerManagerContactPhoneNumber, LinearLayout llDepotContainerManagerContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainerManagerContactName = aetContainerManagerContactName;
    this.aetContainerManagerContactPhoneNumber = aetContainerManagerContactPhoneNumber;
    this.llDepotContainerManagerContact = llDepotContainerManagerContact;
  }

  public static LayoutDepotContainerManagerContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
    // params.
    return inflateInternal(inflater, R.layout.layout_depot_container_manager_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotContainerManagerContactBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotContainerManagerContactBinding bind(View view) {
    // The cast holds only for a root inflated from layout_depot_container_manager_contact.
    return (LayoutDepotContainerManagerContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_container_manager_contact);
  }
}
