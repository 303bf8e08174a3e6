/*
 * Base binding for the push-message row, holding its content, time and title views; the static
 * inflate and bind helpers reach the concrete binding through the default binding component.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ItemPushMessageListBinding extends ViewDataBinding {
  public final AppCompatTextView atvContent;
  public final AppCompatTextView atvTime;
  public final AppCompatTextView atvTitle;

  /**
   * Views arrive in content, time, title order, so subclasses must pass them in that order.
   */
  protected ItemPushMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvContent, AppCompatTextView atvTime, AppCompatTextView atvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvContent = atvContent;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
  }

  public static ItemPushMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_push_message_list and returns its binding; attachToRoot decides whether the
    // row is added to root.
    return inflateInternal(inflater, R.layout.item_push_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPushMessageListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the root view.
    return inflate(inflater, null, false);
  }

  public static ItemPushMessageListBinding bind(View view) {
    // Wraps a view already inflated from item_push_message_list.
    return (ItemPushMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_push_message_list);
  }
}
