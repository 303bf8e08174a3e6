/*
 * Base binding for the transportation out-image layout. It holds the remark edit text, three text
 * views, four LinearLayout containers and the image RecyclerView as public final fields. The
 * static inflate overloads and bind look this layout up by resource id with the default binding
 * component and cast the result to this type. The fields mirror the enter-image binding but name
 * the out-image views.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;

public abstract class LayoutTransportationOutImageBinding extends ViewDataBinding {
  public final AppCompatEditText aetAddOutImageRemark;
  public final AppCompatTextView atvAddOutImage;
  public final AppCompatTextView atvOutImageTip;
  public final AppCompatTextView atvOutTime;
  public final LinearLayout llImageList;
  public final LinearLayout llRemark;
  public final LinearLayout llTime;
  public final LinearLayout llTransportationOutImage;
  public final RecyclerView rvOutImageList;

  /**
   * Fields are copied straight from the arguments, so the subclass must supply the views in this
   * exact order.
   */
  protected LayoutTransportationOutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetAddOutImageRemark, AppCompatTextView atvAddOutImage,
      AppCompatTextView atvOutImageTip, AppCompatTextView atvOutTime, LinearLayout llImageList,
      LinearLayout llRemark, LinearLayout llTime, LinearLayout llTransportationOutImage,
      RecyclerView rvOutImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddOutImageRemark = aetAddOutImageRemark;
    this.atvAddOutImage = atvAddOutImage;
    this.atvOutImageTip = atvOutImageTip;
    this.atvOutTime = atvOutTime;
    this.llImageList = llImageList;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.llTransportationOutImage = llTransportationOutImage;
    this.rvOutImageList = rvOutImageList;
  }

  /**
   * inflateInternal inflates with the given parent and attach flag and returns the binding built
   * for the layout's root.
   */
  public static LayoutTransportationOutImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_transportation_out_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root is not attached and has no parent layout params.
   */
  public static LayoutTransportationOutImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTransportationOutImageBinding bind(View view) {
    return (LayoutTransportationOutImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transportation_out_image);
  }
}
