/*
 * Resolves the one layout this module binds, wl_item_mine_charm_medal, to its generated binding
 * class, and answers the reverse lookups the data binding library asks of a mapper. LAYOUT_IDS
 * turns an R.layout id into a local index. getDataBinder then checks the root view's tag before it
 * builds WlItemMineCharmMedalBindingImpl, and getLayoutId maps that same tag string back to the
 * layout id. The two lookup tables sit in nested classes, so they are filled when first read
 * rather than when this class loads. collectDependencies names two further mappers for the library
 * to consult.
 */
package com.telroren.pimenton.resource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WL_ITEM_MINE_CHARM_MEDAL = 1;

  /**
   * Keyed by R.layout id. A layout that is not put here reads back as 0, which both binder methods
   * treat as not handled here.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.wl_item_mine_charm_medal, LAYOUT_WL_ITEM_MINE_CHARM_MEDAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gets 0 here, skips the branch and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to a layout variant, so this fails outright instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WL_ITEM_MINE_CHARM_MEDAL: {
          // Only this exact tag string is accepted. A view inflated for this layout whose tag
          // differs, say one ending "_1", reaches the IllegalArgumentException below.
          if ("layout/wl_item_mine_charm_medal_0".equals(tag)) {
            return new WlItemMineCharmMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_mine_charm_medal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup. For a known layout only views[0] is
    // checked for a tag, and the method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers see a single "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wl_item_mine_charm_medal_0", R.layout.wl_item_mine_charm_medal);
    }
  }
}
