/*
 * Holds the depot-order search edit field and the search icon of layout_search_bar, and offers
 * static helpers that inflate the layout or wrap an already-inflated root through the default
 * binding component. A subclass resolves both views and passes them to the protected constructor,
 * which stores them as final public fields.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutSearchBarBinding extends ViewDataBinding {
  public final AppCompatEditText aetSearchDepotOrder;
  public final AppCompatImageView aivSearch;

  protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetSearchDepotOrder, AppCompatImageView aivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetSearchDepotOrder = aetSearchDepotOrder;
    this.aivSearch = aivSearch;
  }

  public static LayoutSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchBarBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static LayoutSearchBarBinding bind(View view) {
    return (LayoutSearchBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_bar);
  }
}
