/*
 * Gives typed access to the three views of layout_depot_container_manager_abnormal_list: a text
 * view, the outer LinearLayout and a RecyclerView. The data binding library inflates or binds the
 * layout, then calls the protected constructor through the concrete subclass. Callers only read
 * the fields afterwards.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belbelio.order.R;

public abstract class LayoutDepotContainerManagerAbnormalListBinding extends ViewDataBinding {
  public final AppCompatTextView atvAddAbnormal;
  public final LinearLayout llDepotContainerManagerAbnormalList;
  public final RecyclerView rvAbnormalList;

  /**
   * The three parameters have distinct types, so a wrong order fails to compile. _localFieldCount
   * is kept by the library for observed fields.
   */
  protected LayoutDepotContainerManagerAbnormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAddAbnormal, LinearLayout llDepotContainerManagerAbnormalList,
      RecyclerView rvAbnormalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAddAbnormal = atvAddAbnormal;
    this.llDepotContainerManagerAbnormalList = llDepotContainerManagerAbnormalList;
    this.rvAbnormalList = rvAbnormalList;
  }

  public static LayoutDepotContainerManagerAbnormalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the library applies no custom binding adapters component.
    return inflateInternal(inflater, R.layout.layout_depot_container_manager_abnormal_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDepotContainerManagerAbnormalListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the caller must set layout params before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  public static LayoutDepotContainerManagerAbnormalListBinding bind(View view) {
    // The view has to be the root of this layout for the cast to hold.
    return (LayoutDepotContainerManagerAbnormalListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_depot_container_manager_abnormal_list);
  }
}
