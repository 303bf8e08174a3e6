/*
 * Base binding for the transportation container info layout. It exposes the layout's three edit
 * texts, two text views and image RecyclerView as public final fields. Its static inflate and bind
 * methods look up this layout resource through the default binding component and cast the result
 * to this type. Callers reach the views through these fields instead of looking them up.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;

public abstract class LayoutTransportationContainerInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetContainerNumber;
  public final AppCompatEditText aetContainerSealNumber;
  public final AppCompatEditText aetContainerWeight;
  public final AppCompatTextView atvContainerTransportationTime;
  public final AppCompatTextView atvContainerType;
  public final RecyclerView rvImageList;

  /**
   * Stores each view exactly as passed. The subclass decides which mapped slot goes to which
   * parameter, so the parameter order here is a contract with it.
   */
  protected LayoutTransportationContainerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainerNumber, AppCompatEditText aetContainerSealNumber,
      AppCompatEditText aetContainerWeight, AppCompatTextView atvContainerTransportationTime,
      AppCompatTextView atvContainerType, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainerNumber = aetContainerNumber;
    this.aetContainerSealNumber = aetContainerSealNumber;
    this.aetContainerWeight = aetContainerWeight;
    this.atvContainerTransportationTime = atvContainerTransportationTime;
    this.atvContainerType = atvContainerType;
    this.rvImageList = rvImageList;
  }

  public static LayoutTransportationContainerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_transportation_container_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, so the returned root gets no layout params from a parent
   * until the caller adds it to a container.
   */
  public static LayoutTransportationContainerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTransportationContainerInfoBinding bind(View view) {
    return (LayoutTransportationContainerInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transportation_container_info);
  }
}
