/*
 * Base binding for the system-message row, holding its content, time and title views; inflate and
 * bind reach the concrete binding through the default binding component.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ItemSystemMessageListBinding extends ViewDataBinding {
  public final AppCompatTextView atvContent;
  public final AppCompatTextView atvTime;
  public final AppCompatTextView atvTitle;

  /**
   * Views come in content, time, title order, and subclasses must keep that order.
   */
  protected ItemSystemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvContent, AppCompatTextView atvTime, AppCompatTextView atvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvContent = atvContent;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
  }

  public static ItemSystemMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_system_message_list and returns its binding; attachToRoot decides whether the
    // row joins root.
    return inflateInternal(inflater, R.layout.item_system_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSystemMessageListBinding inflate(LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static ItemSystemMessageListBinding bind(View view) {
    // Wraps a view that was already inflated from item_system_message_list.
    return (ItemSystemMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_system_message_list);
  }
}
