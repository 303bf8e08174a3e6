/*
 * Typed holder for the depot tab layout. Four text views and a ViewPager are public final fields,
 * set once by the subclass constructor. The static inflate and bind methods create or attach an
 * instance through the default binding component.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.order.R;

public abstract class FragmentDepotBinding extends ViewDataBinding {
  public final AppCompatTextView atvAllocate;
  public final AppCompatTextView atvEmptyDeposit;
  public final AppCompatTextView atvHeavyDeposit;
  public final AppCompatTextView atvSendDepot;
  public final ViewPager nsvDepotContainer;

  /**
   * Parameters follow alphabetical field order with the ViewPager last; the subclass picks each
   * one from its mapped slot.
   */
  protected FragmentDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAllocate, AppCompatTextView atvEmptyDeposit, AppCompatTextView atvHeavyDeposit,
      AppCompatTextView atvSendDepot, ViewPager nsvDepotContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAllocate = atvAllocate;
    this.atvEmptyDeposit = atvEmptyDeposit;
    this.atvHeavyDeposit = atvHeavyDeposit;
    this.atvSendDepot = atvSendDepot;
    this.nsvDepotContainer = nsvDepotContainer;
  }

  public static FragmentDepotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root or only borrows its layout parameters.
    return inflateInternal(inflater, R.layout.fragment_depot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepotBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentDepotBinding bind(View view) {
    return (FragmentDepotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_depot);
  }
}
