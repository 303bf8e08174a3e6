/*
 * Holds typed references to the twelve views of the layout_depot_allocate_info2 layout, so callers
 * reach them as fields instead of looking each one up by id. The static inflate and bind methods
 * hand the work to the data binding library. The library creates the concrete subclass for that
 * layout id and passes the views it found to the protected constructor, which stores them in these
 * final fields. Callers read the fields only after one of those methods has returned.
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

/**
 * Abstract because the library always returns the concrete subclass. The views are fixed once
 * construction ends: five edit texts, two text views, three LinearLayouts and two RecyclerViews.
 */
public abstract class LayoutDepotAllocateInfo2Binding extends ViewDataBinding {
  public final AppCompatEditText aetAllocatePhoneNumber;
  public final AppCompatEditText aetAllocateRemarkInfo;
  public final AppCompatEditText aetDriverCarNumber;
  public final AppCompatEditText aetDriverName;
  public final AppCompatEditText aetDriverPhoneNumber;
  public final AppCompatTextView atvAllocateAddress;
  public final AppCompatTextView atvAllocateTime;
  public final LinearLayout llAllocateImageList;
  public final LinearLayout llAllocateRemark;
  public final LinearLayout llDepotAllocateInfo2;
  public final RecyclerView rvAllocateBillImageList;
  public final RecyclerView rvAllocateContainerImageList;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share a type, so
   * swapping two edit texts would still compile but point each field at the other view.
   * _localFieldCount goes straight to the library, which sizes its list of observed fields from
   * it.
   */
  protected LayoutDepotAllocateInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetAllocatePhoneNumber, AppCompatEditText aetAllocateRemarkInfo,
      AppCompatEditText aetDriverCarNumber, AppCompatEditText aetDriverName,
      AppCompatEditText aetDriverPhoneNumber, AppCompatTextView atvAllocateAddress,
      AppCompatTextView atvAllocateTime, LinearLayout llAllocateImageList, LinearLayout llAllocateRemark,
      LinearLayout llDepotAllocateInfo2, RecyclerView rvAllocateBillImageList,
      RecyclerView rvAllocateContainerImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAllocatePhoneNumber = aetAllocatePhoneNumber;
    this.aetAllocateRemarkInfo = aetAllocateRemarkInfo;
    this.aetDriverCarNumber = aetDriverCarNumber;
    this.aetDriverName = aetDriverName;
    this.aetDriverPhoneNumber = aetDriverPhoneNumber;
    this.atvAllocateAddress = atvAllocateAddress;
    this.atvAllocateTime = atvAllocateTime;
    this.llAllocateImageList = llAllocateImageList;
    this.llAllocateRemark = llAllocateRemark;
    this.llDepotAllocateInfo2 = llDepotAllocateInfo2;
    this.rvAllocateBillImageList = rvAllocateBillImageList;
    this.rvAllocateContainerImageList = rvAllocateContainerImageList;
  }

  /**
   * Routing through inflateInternal with the default component makes the result the bound
   * subclass, not a bare view. attachToRoot true adds the new tree to root, while a non-null root
   * with false only supplies layout params.
   */
  public static LayoutDepotAllocateInfo2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_allocate_info2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the inflater ignores the layout attributes on the root tag, so the caller
   * must give the view layout params when adding it to a container.
   */
  public static LayoutDepotAllocateInfo2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a tree inflated from layout_depot_allocate_info2, because the
   * result is cast to this type.
   */
  public static LayoutDepotAllocateInfo2Binding bind(View view) {
    return (LayoutDepotAllocateInfo2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_allocate_info2);
  }
}
