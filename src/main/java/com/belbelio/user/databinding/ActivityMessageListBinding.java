/*
 * Typed access to the activity_message_list layout: two text views and one ViewPager held as
 * nsvMessageListContainer, each a public final field set once in the constructor. The inflate
 * methods build the layout and binding together with the default component, and bind wraps a view
 * already inflated from that layout.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.user.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  public final AppCompatTextView atvPushMessage;
  public final AppCompatTextView atvSystemMessage;
  public final ViewPager nsvMessageListContainer;

  /**
   * The two text views share a type, so a subclass must keep this argument order: atvPushMessage,
   * then atvSystemMessage, then the ViewPager.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvPushMessage, AppCompatTextView atvSystemMessage, ViewPager nsvMessageListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvPushMessage = atvPushMessage;
    this.atvSystemMessage = atvSystemMessage;
    this.nsvMessageListContainer = nsvMessageListContainer;
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
    // Shorthand for the full inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityMessageListBinding bind(View view) {
    // The layout id lets the base class check that the view belongs to activity_message_list
    // before the cast.
    return (ActivityMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
  }
}
