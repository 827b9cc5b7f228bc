/*
 * Data binding mapper for a module with no binding layouts of its own. Both layout tables are
 * empty, so the getDataBinder overloads always return null and getLayoutId always returns 0.
 * collectDependencies passes the framework the mappers of five other modules, so their layouts can
 * be bound. BrLookup turns binding property ids back into property names.
 */
package com.telroren.pimenton.userinfo.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for every id and the tag checks below never throw.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry; for example 8 gives "likeNum" and 16
    // gives null.
    return BrLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag, so callers can read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  private static class BrLookup {
    /**
     * Ids 0 to 15 are dense, so capacity 16 holds them all without growing.
     */
    static final SparseArray<String> keys = new SparseArray<>(16);

    static {
      keys.put(0, "_all");
      keys.put(1, "check");
      keys.put(2, "commentNum");
      keys.put(3, "follow");
      keys.put(4, "inputStatus");
      keys.put(5, "keep");
      keys.put(6, "lastTime");
      keys.put(7, "like");
      keys.put(8, "likeNum");
      keys.put(9, "memberNickname");
      keys.put(10, "open");
      keys.put(11, "select");
      keys.put(12, "selected");
      keys.put(13, "show");
      keys.put(14, "showRelationStatus");
      keys.put(15, "status");
    }
  }
}
