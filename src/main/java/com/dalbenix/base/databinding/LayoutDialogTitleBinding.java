/*
 * Typed view handle for layout_dialog_title, the header that fragment_choose_list includes. It
 * exposes the title text view and the close image view, and provides inflate and bind entry points
 * through the default binding component.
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

public abstract class LayoutDialogTitleBinding extends ViewDataBinding {
  public final AppCompatImageView aivClose;
  public final AppCompatTextView atvTitle;

  protected LayoutDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivClose, AppCompatTextView atvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivClose = aivClose;
    this.atvTitle = atvTitle;
  }

  public static LayoutDialogTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_dialog_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogTitleBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives an unattached header view, which the caller then
    // adds to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static LayoutDialogTitleBinding bind(View view) {
    return (LayoutDialogTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_title);
  }
}
