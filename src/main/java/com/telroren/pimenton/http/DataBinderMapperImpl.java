/*
 * Data-binding mapper for this module that has no layouts of its own. Its layout-id map and tag
 * map are both empty, so both getDataBinder overloads return null and getLayoutId returns 0.
 * Binding for real layouts is left to the twelve mappers returned by collectDependencies. The only
 * filled table maps binding ids 0 to 15 to property names for convertBrIdToString.
 */
package com.telroren.pimenton.http;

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
   * Created with capacity 0 and never filled, so get returns the default 0 for every id and the
   * branches guarded by "> 0" below are never entered.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why 0 means the layout does not
    // belong to this module.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // case 1 falls through to default, and both return null.
      switch(localizedLayoutId) {
        case  1:
        default:
          return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
        default:
          return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as an unknown tag.
      return 0;
    }
    final Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    // The null check guards the unboxing step, since returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15.
    return BrNames.ID_NAMES.get(localId);
  }

  private static class BrNames {
    /**
     * Capacity 16 fits the 16 entries below exactly. Id 0 is "_all" and ids 1 to 15 follow the
     * names in alphabetical order.
     */
    final static SparseArray<String> ID_NAMES = new SparseArray<String>(16);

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
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    final static HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }
}
