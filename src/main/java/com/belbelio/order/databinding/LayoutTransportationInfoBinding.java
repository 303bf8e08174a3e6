/*
 * Base binding for the transportation info layout, which holds three address edit texts and three
 * phone-number edit texts as public final fields labelled A, B and C. Its static inflate overloads
 * and bind go through inflateInternal or the static bind with this layout id and the default
 * component, and cast the result to this type.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutTransportationInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetTransportationAddressA;
  public final AppCompatEditText aetTransportationAddressB;
  public final AppCompatEditText aetTransportationAddressC;
  public final AppCompatEditText aetTransportationPhoneNumberA;
  public final AppCompatEditText aetTransportationPhoneNumberB;
  public final AppCompatEditText aetTransportationPhoneNumberC;

  /**
   * Takes the three addresses first and then the three phone numbers, so the subclass must pass
   * its interleaved slots in this order.
   */
  protected LayoutTransportationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetTransportationAddressA, AppCompatEditText aetTransportationAddressB,
      AppCompatEditText aetTransportationAddressC, AppCompatEditText aetTransportationPhoneNumberA,
      AppCompatEditText aetTransportationPhoneNumberB, AppCompatEditText aetTransportationPhoneNumberC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTransportationAddressA = aetTransportationAddressA;
    this.aetTransportationAddressB = aetTransportationAddressB;
    this.aetTransportationAddressC = aetTransportationAddressC;
    this.aetTransportationPhoneNumberA = aetTransportationPhoneNumberA;
    this.aetTransportationPhoneNumberB = aetTransportationPhoneNumberB;
    this.aetTransportationPhoneNumberC = aetTransportationPhoneNumberC;
  }

  public static LayoutTransportationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_transportation_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a container itself.
   */
  public static LayoutTransportationInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTransportationInfoBinding bind(View view) {
    return (LayoutTransportationInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transportation_info);
  }
}
