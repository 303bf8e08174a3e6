/*
 * Typed access to the activity_help_list layout, whose only exposed piece is an included paging
 * list with its own binding. The inflate methods build the layout and binding together with the
 * default component, and bind wraps a view already inflated from this layout.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class ActivityHelpListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_paging_recycleview layout; the screen reaches the paging list's
   * views through this field.
   */
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  protected ActivityHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPagingRecycleviewBinding layoutPagingRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
  }

  public static ActivityHelpListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_help_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpListBinding inflate(LayoutInflater inflater) {
    // Same as the full inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityHelpListBinding bind(View view) {
    return (ActivityHelpListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_list);
  }
}
