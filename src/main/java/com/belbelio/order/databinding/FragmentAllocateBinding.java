/*
 * Binds fragment_allocate, which is assembled from six included sections: depot info, container
 * info, allocation info, order contact, order remark and a submit price block. Only child bindings
 * are exposed, so every view is reached through them. The contact and remark sections use the same
 * binding types that the transportation order detail binding holds.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class FragmentAllocateBinding extends ViewDataBinding {
  public final LayoutDepotAllocateInfoBinding layoutDepotAllocateInfo;
  public final LayoutDepotContainerInfoBinding layoutDepotContainerInfo;
  public final LayoutDepotInfoBinding layoutDepotInfo;
  public final LayoutDepotOrderContactBinding layoutDepotOrderContact;
  public final LayoutDepotOrderRemarkBinding layoutDepotOrderRemark;
  public final LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo;

  /**
   * Parameters follow alphabetical field order; the subclass takes each one from its include slot.
   * Each reference is set once and never reassigned.
   */
  protected FragmentAllocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDepotAllocateInfoBinding layoutDepotAllocateInfo,
      LayoutDepotContainerInfoBinding layoutDepotContainerInfo, LayoutDepotInfoBinding layoutDepotInfo,
      LayoutDepotOrderContactBinding layoutDepotOrderContact,
      LayoutDepotOrderRemarkBinding layoutDepotOrderRemark,
      LayoutDepotSubmitPriceInfoBinding layoutDepotSubmitPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDepotAllocateInfo = layoutDepotAllocateInfo;
    this.layoutDepotContainerInfo = layoutDepotContainerInfo;
    this.layoutDepotInfo = layoutDepotInfo;
    this.layoutDepotOrderContact = layoutDepotOrderContact;
    this.layoutDepotOrderRemark = layoutDepotOrderRemark;
    this.layoutDepotSubmitPriceInfo = layoutDepotSubmitPriceInfo;
  }

  /**
   * Inflates the fragment's tree with all six sections. attachToRoot decides whether the tree is
   * added to root.
   */
  public static FragmentAllocateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_allocate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller places the returned root.
   */
  public static FragmentAllocateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this same layout.
   */
  public static FragmentAllocateBinding bind(View view) {
    return (FragmentAllocateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_allocate);
  }
}
