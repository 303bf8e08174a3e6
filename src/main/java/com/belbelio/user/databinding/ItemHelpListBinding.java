/*
 * Base binding for the help-list row, exposing its one title view; the static inflate and bind
 * helpers get the concrete binding through the default binding component.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ItemHelpListBinding extends ViewDataBinding {
  public final AppCompatTextView atvTitle;

  protected ItemHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTitle = atvTitle;
  }

  public static ItemHelpListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_help_list and returns its binding; with attachToRoot false, the row is not
    // added to root.
    return inflateInternal(inflater, R.layout.item_help_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHelpListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemHelpListBinding bind(View view) {
    // Wraps a view already inflated from item_help_list.
    return (ItemHelpListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_list);
  }
}
