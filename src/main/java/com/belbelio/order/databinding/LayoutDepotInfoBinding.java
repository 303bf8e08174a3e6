/*
 * Gives typed access to the address text view in layout_depot_info, and inflates or wraps that
 * layout through the library's default binding component. A subclass looks up the view and passes
 * it to the protected constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutDepotInfoBinding extends ViewDataBinding {
  public final AppCompatTextView atvDepotAddress;

  protected LayoutDepotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvDepotAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDepotAddress = atvDepotAddress;
  }

  public static LayoutDepotInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotInfoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotInfoBinding bind(View view) {
    return (LayoutDepotInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_info);
  }
}
