/*
 * Typed view handle for layout_paging_recycleview, whose only exposed view is a PagingRecycleView.
 * Static inflate and bind methods create the binding or attach it through the default component.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.widget.PagingRecycleView;

public abstract class LayoutPagingRecycleviewBinding extends ViewDataBinding {
  public final PagingRecycleView pagingRecycleView;

  protected LayoutPagingRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecycleView pagingRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingRecycleView = pagingRecycleView;
  }

  public static LayoutPagingRecycleviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout using root for its parameters, and when attachToRoot is true the new
    // view is added to root at once.
    return inflateInternal(inflater, R.layout.layout_paging_recycleview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPagingRecycleviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind casts its result, so the view must be the root of this layout.
   */
  public static LayoutPagingRecycleviewBinding bind(View view) {
    return (LayoutPagingRecycleviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_paging_recycleview);
  }
}
