/*
 * Holds the eight views of the layout_depot_container_info layout as final public fields: four
 * edit texts, three text views and one inner LinearLayout. inflate and bind go through the data
 * binding library, which builds the matching subclass and gives it the views found in the tree.
 * The outer container is not among these fields; callers reach it through getRoot().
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
import com.belbelio.order.R;

public abstract class LayoutDepotContainerInfoBinding extends ViewDataBinding {
  public final AppCompatEditText aetContainerNumber;
  public final AppCompatEditText aetContainerSealNumber;
  public final AppCompatEditText aetContainerTrainNumber;
  public final AppCompatEditText aetContainerWeight;
  public final AppCompatTextView atvContainerEntranceTime;
  public final AppCompatTextView atvContainerStockDuration;
  public final AppCompatTextView atvContainerType;
  public final LinearLayout llContainerEntranceTime;

  /**
   * Four edit texts and then three text views are passed back to back. This order in the subclass
   * alone decides which view each field names, because a swap between same-typed views still
   * compiles.
   */
  protected LayoutDepotContainerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContainerNumber, AppCompatEditText aetContainerSealNumber,
      AppCompatEditText aetContainerTrainNumber, AppCompatEditText aetContainerWeight,
      AppCompatTextView atvContainerEntranceTime, AppCompatTextView atvContainerStockDuration,
      AppCompatTextView atvContainerType, LinearLayout llContainerEntranceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainerNumber = aetContainerNumber;
    this.aetContainerSealNumber = aetContainerSealNumber;
    this.aetContainerTrainNumber = aetContainerTrainNumber;
    this.aetContainerWeight = aetContainerWeight;
    this.atvContainerEntranceTime = atvContainerEntranceTime;
    this.atvContainerStockDuration = atvContainerStockDuration;
    this.atvContainerType = atvContainerType;
    this.llContainerEntranceTime = llContainerEntranceTime;
  }

  /**
   * With attachToRoot false and a non-null root, the inflater still uses root to build layout
   * params for the new tree but does not add it.
   */
  public static LayoutDepotContainerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_depot_container_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotContainerInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotContainerInfoBinding bind(View view) {
    // The cast assumes the view was inflated from layout_depot_container_info.
    return (LayoutDepotContainerInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_container_info);
  }
}
