/*
 * Exposes the views of the activity_transportation_abormal_info layout. These are edit fields for
 * an amount and a remark, a type label, delete and submit text views, a linear layout, and a
 * recycler view for images. Callers get an instance through inflate or bind, both keyed by the
 * layout id and the default binding component. The subclass fills every final field exactly once.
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

public abstract class ActivityTransportationAbormalInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetAbnormalAmount;
  public final AppCompatEditText aetRemarkInfo;
  public final AppCompatTextView atvAbnormalType;
  public final AppCompatTextView atvDelete;
  public final AppCompatTextView atvSubmit;
  public final LinearLayout llOperateButton;
  public final RecyclerView rvImageList;

  /**
   * The views arrive already cast by the subclass. Each one keeps the reference it was given here
   * for the life of the binding.
   */
  protected ActivityTransportationAbormalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetAbnormalAmount, AppCompatEditText aetRemarkInfo, AppCompatTextView atvAbnormalType,
      AppCompatTextView atvDelete, AppCompatTextView atvSubmit, LinearLayout llOperateButton,
      RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAbnormalAmount = aetAbnormalAmount;
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvAbnormalType = atvAbnormalType;
    this.atvDelete = atvDelete;
    this.atvSubmit = atvSubmit;
    this.llOperateButton = llOperateButton;
    this.rvImageList = rvImageList;
  }

  /**
   * Inflates a new tree on every call; attachToRoot decides whether that tree is added to root.
   */
  public static ActivityTransportationAbormalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_transportation_abormal_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut with no parent, so the caller must attach the returned root itself.
   */
  public static ActivityTransportationAbormalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this same layout; another layout's root would produce a
   * binding of a different type.
   */
  public static ActivityTransportationAbormalInfoBinding bind(View view) {
    return (ActivityTransportationAbormalInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transportation_abormal_info);
  }
}
