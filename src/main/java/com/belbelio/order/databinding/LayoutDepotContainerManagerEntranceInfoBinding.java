/*
 * Holds the six views of layout_depot_container_manager_entrance_info as final fields: two edit
 * texts, two text views, the outer LinearLayout and a RecyclerView. inflate and bind go through
 * the data binding library. The library makes the concrete subclass for that layout id and gives
 * its constructor the views found in the tree. Fields are set once and only read afterwards.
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

public abstract class LayoutDepotContainerManagerEntranceInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetContainerPositionNumber;
  public final AppCompatEditText aetContainnerManagerEntranceRemarkInfo;
  public final AppCompatTextView atvContainerStatus;
  public final AppCompatTextView atvRealEntranceTime;
  public final LinearLayout llDepotContainerManagerEntranceInfo;
  public final RecyclerView rvImageList;

  /**
   * Two edit texts are followed by two text views, so a swap within either pair would compile but
   * point the field at the wrong view. _localFieldCount is handed to the library for its
   * observed-field list.
   */
  protected LayoutDepotContainerManagerEntranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainerPositionNumber, AppCompatEditText aetContainnerManagerEntranceRemarkInfo,
      AppCompatTextView atvContainerStatus, AppCompatTextView atvRealEntranceTime,
      LinearLayout llDepotContainerManagerEntranceInfo, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainerPositionNumber = aetContainerPositionNumber;
    this.aetContainnerManagerEntranceRemarkInfo = aetContainnerManagerEntranceRemarkInfo;
    this.atvContainerStatus = atvContainerStatus;
    this.atvRealEntranceTime = atvRealEntranceTime;
    this.llDepotContainerManagerEntranceInfo = llDepotContainerManagerEntranceInfo;
    this.rvImageList = rvImageList;
  }

  public static LayoutDepotContainerManagerEntranceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the bound subclass; attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflateInternal(inflater, R.layout.layout_depot_container_manager_entrance_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotContainerManagerEntranceInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means the caller must supply layout params when attaching the view.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotContainerManagerEntranceInfoBinding bind(View view) {
    // Works only on a root inflated from layout_depot_container_manager_entrance_info, because of
    // the cast.
    return (LayoutDepotContainerManagerEntranceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_container_manager_entrance_info);
  }
}
