/*
 * Holds the two included bindings of the child account list layout: a search bar from the order
 * module and a paging recycler view from the base module. The static inflate and bind factories
 * all resolve this layout's id through ViewDataBinding, passing DataBindingUtil's default
 * component when none is given. The subclass supplies both included bindings through the protected
 * constructor.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.databinding.LayoutSearchBarBinding;
import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class ActivityChildAccountListBinding extends ViewDataBinding {
  /**
   * These are child bindings rather than plain views, so their own views are reached through these
   * fields.
   */
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  @NonNull
  public final LayoutSearchBarBinding layoutSearchBar;

  protected ActivityChildAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPagingRecycleviewBinding layoutPagingRecycleview,
      LayoutSearchBarBinding layoutSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar = layoutSearchBar;
  }

  @NonNull
  public static ActivityChildAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the root is returned
    // unattached.
    return ViewDataBinding.<ActivityChildAccountListBinding>inflateInternal(inflater, R.layout.activity_child_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountListBinding>inflateInternal(inflater, R.layout.activity_child_account_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChildAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChildAccountListBinding)bind(component, view, R.layout.activity_child_account_list);
  }
}
