/*
 * Base binding for the transportation enter-image layout. It holds the remark edit text, the add,
 * tip and time text views, four LinearLayout containers and the image RecyclerView as public final
 * fields. The static inflate overloads and bind resolve this layout resource through the default
 * data binding component and cast the result to this type, so callers get typed views without
 * lookups.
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

public abstract class LayoutTransportationEnterImageBinding extends ViewDataBinding {
  public final AppCompatEditText aetAddEnterImageRemark;
  public final AppCompatTextView atvAddEnterImage;
  public final AppCompatTextView atvEnterImageTip;
  public final AppCompatTextView atvEnterTime;
  public final LinearLayout llImageList;
  public final LinearLayout llRemark;
  public final LinearLayout llTime;
  public final LinearLayout llTransportationEnterImage;
  public final RecyclerView rvEnterImageList;

  /**
   * Assigns each argument to its field unchanged; the subclass supplies them in this order from
   * its slot array.
   */
  protected LayoutTransportationEnterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetAddEnterImageRemark, AppCompatTextView atvAddEnterImage,
      AppCompatTextView atvEnterImageTip, AppCompatTextView atvEnterTime, LinearLayout llImageList,
      LinearLayout llRemark, LinearLayout llTime, LinearLayout llTransportationEnterImage,
      RecyclerView rvEnterImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddEnterImageRemark = aetAddEnterImageRemark;
    this.atvAddEnterImage = atvAddEnterImage;
    this.atvEnterImageTip = atvEnterImageTip;
    this.atvEnterTime = atvEnterTime;
    this.llImageList = llImageList;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.llTransportationEnterImage = llTransportationEnterImage;
    this.rvEnterImageList = rvEnterImageList;
  }

  /**
   * inflateInternal inflates the layout with the given parent and attach flag and returns the
   * binding created for it.
   */
  public static LayoutTransportationEnterImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_transportation_enter_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root view to a container itself.
   */
  public static LayoutTransportationEnterImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTransportationEnterImageBinding bind(View view) {
    return (LayoutTransportationEnterImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transportation_enter_image);
  }
}
