/*
 * Typed access to the activity_home layout through the AndroidX data binding base class. It
 * exposes four image views, three LinearLayouts and one ViewPager held as nsvHomeContainer, each a
 * public final field set once in the constructor. The inflate methods create the layout and its
 * binding together with the default component, while bind wraps a view already inflated from
 * activity_home. A concrete subclass locates the views and fills them in.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belbelio.user.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final AppCompatImageView aivDepot;
  public final AppCompatImageView aivMessage;
  public final AppCompatImageView aivTransportation;
  public final AppCompatImageView aivUser;
  public final LinearLayout llDepot;
  public final LinearLayout llHomeOrderType;
  public final LinearLayout llTransportation;
  public final ViewPager nsvHomeContainer;

  /**
   * Arguments follow alphabetical field order; the image views and LinearLayouts share types, so a
   * subclass that swaps two positions still compiles but binds the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivDepot, AppCompatImageView aivMessage, AppCompatImageView aivTransportation,
      AppCompatImageView aivUser, LinearLayout llDepot, LinearLayout llHomeOrderType,
      LinearLayout llTransportation, ViewPager nsvHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivDepot = aivDepot;
    this.aivMessage = aivMessage;
    this.aivTransportation = aivTransportation;
    this.aivUser = aivUser;
    this.llDepot = llDepot;
    this.llHomeOrderType = llHomeOrderType;
    this.llTransportation = llTransportation;
    this.nsvHomeContainer = nsvHomeContainer;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding bind(View view) {
    // The layout id lets the base class confirm that the view was inflated from activity_home
    // before the cast.
    return (ActivityHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
