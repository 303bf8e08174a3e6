/*
 * Typed view handle for the item_choose_list row layout. It exposes the name text view and the
 * checked image view as public final fields, and provides inflate and bind entry points that use
 * the default binding component.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalbenix.base.R;

public abstract class ItemChooseListBinding extends ViewDataBinding {
  public final AppCompatImageView aivChecked;
  public final AppCompatTextView atvName;

  protected ItemChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivChecked, AppCompatTextView atvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivChecked = aivChecked;
    this.atvName = atvName;
  }

  public static ItemChooseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_choose_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view passed in should be the root inflated from item_choose_list, because the result is
   * cast to this type.
   */
  public static ItemChooseListBinding bind(View view) {
    return (ItemChooseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_list);
  }
}
