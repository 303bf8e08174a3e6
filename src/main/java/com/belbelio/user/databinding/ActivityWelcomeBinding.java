/*
 * Gives typed access to a layout that exposes one image view. The static inflate and bind methods
 * resolve R.layout.activity_welcome through DataBindingUtil's default component, and the concrete
 * binding for that layout passes the view to the constructor.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.user.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  public final AppCompatImageView aivWelcome;

  /**
   * Keeps the single image view handed in by the implementation.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivWelcome = aivWelcome;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_welcome for the cast to succeed.
   */
  public static ActivityWelcomeBinding bind(View view) {
    return (ActivityWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welcome);
  }
}
