/*
 * Data-binding mapper for a module with no binding layouts of its own: both layout tables are
 * empty, so getDataBinder always returns null and getLayoutId always returns 0. Binding work falls
 * to the mappers returned by collectDependencies, and convertBrIdToString names binding variables
 * by their id.
 */
package com.telroren.pimenton.aps;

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
   * Empty, so get returns 0 for every layout id and the tag checks below never run.
   */
  private static final SparseIntArray LAYOUT_FLAGS = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_FLAGS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Guards the view[0] access below; a null or empty array yields null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_FLAGS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any tag absent from the empty LAYOUT_IDS map, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 15 map to names; SparseArray.get returns null for any other id.
    return BrIdNames.ID_NAMES.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    static final SparseArray<String> ID_NAMES = new SparseArray<String>(16);

    static {
      ID_NAMES.put(0, "_all");
      ID_NAMES.put(1, "check");
      ID_NAMES.put(2, "commentNum");
      ID_NAMES.put(3, "follow");
      ID_NAMES.put(4, "inputStatus");
      ID_NAMES.put(5, "keep");
      ID_NAMES.put(6, "lastTime");
      ID_NAMES.put(7, "like");
      ID_NAMES.put(8, "likeNum");
      ID_NAMES.put(9, "memberNickname");
      ID_NAMES.put(10, "open");
      ID_NAMES.put(11, "select");
      ID_NAMES.put(12, "selected");
      ID_NAMES.put(13, "show");
      ID_NAMES.put(14, "showRelationStatus");
      ID_NAMES.put(15, "status");
    }
  }

  private static class LayoutIds {
    /**
     * Capacity 0 and no entries; nothing in this class adds to it.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }
}
