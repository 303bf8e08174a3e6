/*
 * Exposes the two views of the item_choose_image_list row, a select image and an operation-time
 * label, as public fields that callers set directly. inflate creates a row and bind wraps one
 * already inflated.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ItemChooseImageListBinding extends ViewDataBinding {
  public final AppCompatImageView aivSelect;
  public final AppCompatTextView atvOperationTime;

  /**
   * The views arrive already found by the subclass, so this class does no lookups itself.
   */
  protected ItemChooseImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSelect, AppCompatTextView atvOperationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSelect = aivSelect;
    this.atvOperationTime = atvOperationTime;
  }

  public static ItemChooseImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_choose_image_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, no container layout params are applied to the root, and the caller attaches
   * it.
   */
  public static ItemChooseImageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseImageListBinding bind(View view) {
    return (ItemChooseImageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_image_list);
  }
}
