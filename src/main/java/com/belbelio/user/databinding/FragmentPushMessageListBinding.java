/*
 * Gives typed access to the push-message list fragment, whose only exposed member is the binding
 * of an included paging-list layout. The static inflate and bind methods resolve
 * R.layout.fragment_push_message_list through DataBindingUtil's default component, which returns
 * the matching concrete binding.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class FragmentPushMessageListBinding extends ViewDataBinding {
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  /**
   * Stores the included layout's binding, which the implementation creates while mapping the tree.
   */
  protected FragmentPushMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPagingRecycleviewBinding layoutPagingRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
  }

  public static FragmentPushMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters.
    return inflateInternal(inflater, R.layout.fragment_push_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPushMessageListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_push_message_list.
   */
  public static FragmentPushMessageListBinding bind(View view) {
    return (FragmentPushMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_push_message_list);
  }
}
