/*
 * Typed binding for activity_depot_order_outself that exposes driver name, phone and car-number
 * inputs, a container-out-time text and a submit button. Its static inflate and bind factories use
 * the default component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ActivityDepotOrderOutselfBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor from views the subclass supplies.
   */
  public final AppCompatEditText aetDriverCarNumber;
  public final AppCompatEditText aetDriverName;
  public final AppCompatEditText aetDriverPhoneNumber;
  public final AppCompatTextView atvContainerOutTime;
  public final AppCompatTextView atvSubmit;

  /**
   * Parameters follow field order, so a caller that maps views by layout slot must reorder them.
   */
  protected ActivityDepotOrderOutselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetDriverCarNumber, AppCompatEditText aetDriverName,
      AppCompatEditText aetDriverPhoneNumber, AppCompatTextView atvContainerOutTime,
      AppCompatTextView atvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetDriverCarNumber = aetDriverCarNumber;
    this.aetDriverName = aetDriverName;
    this.aetDriverPhoneNumber = aetDriverPhoneNumber;
    this.atvContainerOutTime = atvContainerOutTime;
    this.atvSubmit = atvSubmit;
  }

  public static ActivityDepotOrderOutselfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default data-binding component for the new binding.
    return inflateInternal(inflater, R.layout.activity_depot_order_outself, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepotOrderOutselfBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityDepotOrderOutselfBinding bind(View view) {
    // Binds a view already inflated from this layout.
    return (ActivityDepotOrderOutselfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_depot_order_outself);
  }
}
