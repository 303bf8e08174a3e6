/*
 * Typed holder for the depot order list layout. It exposes two included bindings as final fields:
 * a paging list binding from another package and a search bar. The static inflate and bind methods
 * create or attach an instance through the default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class FragmentDepotOrderListBinding extends ViewDataBinding {
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;
  public final LayoutSearchBarBinding layoutSearchBar;

  /**
   * Takes the paging list binding first, then the search bar, and keeps both as given.
   */
  protected FragmentDepotOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPagingRecycleviewBinding layoutPagingRecycleview, LayoutSearchBarBinding layoutSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar = layoutSearchBar;
  }

  public static FragmentDepotOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root or only borrows its layout parameters.
    return inflateInternal(inflater, R.layout.fragment_depot_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepotOrderListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static FragmentDepotOrderListBinding bind(View view) {
    return (FragmentDepotOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_depot_order_list);
  }
}
