/*
 * Exposes the ten views of layout_depot_container_manager_out_info as final fields: two edit
 * texts, four text views, three LinearLayouts and one RecyclerView. The static inflate and bind
 * methods hand inflation and view lookup to the data binding library. The library creates the
 * concrete subclass for that layout id and passes the found views to the protected constructor.
 * Callers read the fields once one of those methods returns.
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

public abstract class LayoutDepotContainerManagerOutInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetContainnerManagerOutRemarkInfo;
  public final AppCompatEditText aetTransportationWay;
  public final AppCompatTextView atvDriverCarNumber;
  public final AppCompatTextView atvDriverName;
  public final AppCompatTextView atvDriverPhoneNumber;
  public final AppCompatTextView atvRealOutTime;
  public final LinearLayout llDepotContainerManagerOutInfo;
  public final LinearLayout llImageList;
  public final LinearLayout llOutRemark;
  public final RecyclerView rvImageList;

  /**
   * Four text views are passed in a row, so a reordering in the subclass would still compile yet
   * name the wrong views. The same holds for the three LinearLayouts. _localFieldCount goes to the
   * library to size its observed-field list.
   */
  protected LayoutDepotContainerManagerOutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainnerManagerOutRemarkInfo, AppCompatEditText aetTransportationWay,
      AppCompatTextView atvDriverCarNumber, AppCompatTextView atvDriverName,
      AppCompatTextView atvDriverPhoneNumber, AppCompatTextView atvRealOutTime,
      LinearLayout llDepotContainerManagerOutInfo, LinearLayout llImageList, LinearLayout llOutRemark,
      RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainnerManagerOutRemarkInfo = aetContainnerManagerOutRemarkInfo;
    this.aetTransportationWay = aetTransportationWay;
    this.atvDriverCarNumber = atvDriverCarNumber;
    this.atvDriverName = atvDriverName;
    this.atvDriverPhoneNumber = atvDriverPhoneNumber;
    this.atvRealOutTime = atvRealOutTime;
    this.llDepotContainerManagerOutInfo = llDepotContainerManagerOutInfo;
    this.llImageList = llImageList;
    this.llOutRemark = llOutRemark;
    this.rvImageList = rvImageList;
  }

  public static LayoutDepotContainerManagerOutInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root, while false with a
    // non-null root only supplies layout params.
    return inflateInternal(inflater, R.layout.layout_depot_container_manager_out_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotContainerManagerOutInfoBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not applied until the caller gives it
    // layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotContainerManagerOutInfoBinding bind(View view) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this type.
    return (LayoutDepotContainerManagerOutInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_container_manager_out_info);
  }
}
