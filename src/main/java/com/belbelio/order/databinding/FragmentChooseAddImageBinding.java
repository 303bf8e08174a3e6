/*
 * Typed view holder for the fragment_choose_add_image layout. It exposes the included dialog-title
 * binding and the image list RecyclerView as final fields, which the concrete subclass fills once.
 * The static inflate and bind methods create or attach an instance through the default binding
 * component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutDialogTitleBinding;

public abstract class FragmentChooseAddImageBinding extends ViewDataBinding {
  public final LayoutDialogTitleBinding layoutDialogTitle;
  public final RecyclerView rvAddImageList;

  protected FragmentChooseAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDialogTitleBinding layoutDialogTitle, RecyclerView rvAddImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvAddImageList = rvAddImageList;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies its
   * layout parameters.
   */
  public static FragmentChooseAddImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_choose_add_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new root gets no layout parameters from a container and is not attached,
   * so the caller places it.
   */
  public static FragmentChooseAddImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentChooseAddImageBinding bind(View view) {
    return (FragmentChooseAddImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_add_image);
  }
}
