/*
 * Typed view handle for the fragment_choose_list layout. It exposes the included dialog title's
 * own binding and the list RecyclerView, and offers static ways to inflate the layout or attach to
 * an already inflated root through the default binding component.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenix.base.R;

public abstract class FragmentChooseListBinding extends ViewDataBinding {
  public final LayoutDialogTitleBinding layoutDialogTitle;
  public final RecyclerView rvOptionnList;

  protected FragmentChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDialogTitleBinding layoutDialogTitle, RecyclerView rvOptionnList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvOptionnList = rvOptionnList;
  }

  public static FragmentChooseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_choose_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view whose root layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static FragmentChooseListBinding bind(View view) {
    return (FragmentChooseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_list);
  }
}
