/*
 * Exposes the five views of the layout_depot_allocate_info layout as final fields: one edit text,
 * two text views, the outer LinearLayout and a RecyclerView. The static inflate and bind methods
 * route through the data binding library. The library creates the concrete subclass for that
 * layout id and passes the views it found to the protected constructor.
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

public abstract class LayoutDepotAllocateInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetAllocatePhoneNumber;
  public final AppCompatTextView atvAllocateAddress;
  public final AppCompatTextView atvAllocateTime;
  public final LinearLayout llDepotAllocateInfo;
  public final RecyclerView rvImageList;

  /**
   * Callers must supply the views in this exact order, because two parameters share the text view
   * type. The library keeps _localFieldCount to size its list of observed fields.
   */
  protected LayoutDepotAllocateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetAllocatePhoneNumber, AppCompatTextView atvAllocateAddress,
      AppCompatTextView atvAllocateTime, LinearLayout llDepotAllocateInfo, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAllocatePhoneNumber = aetAllocatePhoneNumber;
    this.atvAllocateAddress = atvAllocateAddress;
    this.atvAllocateTime = atvAllocateTime;
    this.llDepotAllocateInfo = llDepotAllocateInfo;
    this.rvImageList = rvImageList;
  }

  /**
   * A non-null root with attachToRoot false only shapes the layout params; true also adds the tree
   * to root.
   */
  public static LayoutDepotAllocateInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_allocate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotAllocateInfoBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for adding the root to a
    // container and giving it layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotAllocateInfoBinding bind(View view) {
    // Works only on a root inflated from layout_depot_allocate_info, because the result is cast to
    // this type.
    return (LayoutDepotAllocateInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_allocate_info);
  }
}
