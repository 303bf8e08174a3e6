/*
 * Holds the start and end time text views and the search icon of layout_search_bar2, and inflates
 * or wraps that layout through the default binding component. A subclass resolves the three views
 * for the protected constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class LayoutSearchBar2Binding extends ViewDataBinding {
  public final AppCompatImageView aivSearch;
  public final AppCompatTextView atvEndTime;
  public final AppCompatTextView atvStartTime;

  /**
   * The icon comes first because parameters follow alphabetical field names, while the layout
   * lists start time, end time and then the icon.
   */
  protected LayoutSearchBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSearch, AppCompatTextView atvEndTime, AppCompatTextView atvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSearch = aivSearch;
    this.atvEndTime = atvEndTime;
    this.atvStartTime = atvStartTime;
  }

  public static LayoutSearchBar2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_search_bar2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchBar2Binding inflate(LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static LayoutSearchBar2Binding bind(View view) {
    return (LayoutSearchBar2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_bar2);
  }
}
