/*
 * Maps the four base-package layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and then builds the matching binding. getLayoutId
 * goes the other way, from tag string to resource id. Unknown layouts or tags give null or 0, and
 * collectDependencies adds the library's base adapters mapper.
 */
package com.dalbenix.base;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbenix.base.databinding.FragmentChooseListBindingImpl;
import com.dalbenix.base.databinding.ItemChooseListBindingImpl;
import com.dalbenix.base.databinding.LayoutDialogTitleBindingImpl;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_FRAGMENTCHOOSELIST = 1;
  private static final int LAYOUT_ITEMCHOOSELIST = 2;
  private static final int LAYOUT_LAYOUTDIALOGTITLE = 3;
  private static final int LAYOUT_LAYOUTPAGINGRECYCLEVIEW = 4;

  /**
   * Sized for the four layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_list, LAYOUT_FRAGMENTCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_list, LAYOUT_ITEMCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_title, LAYOUT_LAYOUTDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_recycleview, LAYOUT_LAYOUTPAGINGRECYCLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: item_choose_list gives 2 and takes that case; an unknown layoutId gives 0, skips
    // the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error here rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 4 has a case, and each case either returns or throws, so the final
      // null is reached only for unknown layouts.
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTCHOOSELIST: {
          // Only the _0 variant is accepted; any other tag for this layout throws.
          if ("layout/fragment_choose_list_0".equals(tag)) {
            return new FragmentChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHOOSELIST: {
          if ("layout/item_choose_list_0".equals(tag)) {
            return new ItemChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDIALOGTITLE: {
          if ("layout/layout_dialog_title_0".equals(tag)) {
            return new LayoutDialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPAGINGRECYCLEVIEW: {
          if ("layout/layout_paging_recycleview_0".equals(tag)) {
            return new LayoutPagingRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_recycleview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; no layout here is built from a view array, so every
    // path past the check returns null.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_choose_list_0" gives R.layout.item_choose_list; an unknown tag or a
    // different variant suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 has a name, "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency: the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the tag map is built on the first getLayoutId lookup and not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_choose_list_0", R.layout.fragment_choose_list);
      sKeys.put("layout/item_choose_list_0", R.layout.item_choose_list);
      sKeys.put("layout/layout_dialog_title_0", R.layout.layout_dialog_title);
      sKeys.put("layout/layout_paging_recycleview_0", R.layout.layout_paging_recycleview);
    }
  }
}
