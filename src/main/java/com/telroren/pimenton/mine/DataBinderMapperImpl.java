/*
 * Resolves data binding for three layouts of the mine module and names the resource module's
 * mapper as its dependency for all others. getDataBinder turns an Android layout id into a small
 * local index through LAYOUT_ID_MAP. It then checks the root view's tag against the one expected
 * tag before building that layout's binding. getLayoutId maps the same tags back to layout ids.
 */
package com.telroren.pimenton.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mine.databinding.ActivityPersonPageBindingImpl;
import com.telroren.pimenton.mine.databinding.DialogMedalInfoBindingImpl;
import com.telroren.pimenton.mine.databinding.WlActHistoryBrowseLayBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the mine module's layouts to their binding classes; other layouts are left to the mappers
 * of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYPERSONPAGE = 1;

  private static final int LAYOUT_DIALOGMEDALINFO = 2;

  private static final int LAYOUT_WLACTHISTORYBROWSELAY = 3;

  /**
   * Sized for the three entries put in below.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(3);

  static {
    LAYOUT_ID_MAP.put(R.layout.activity_person_page, LAYOUT_ACTIVITYPERSONPAGE);
    LAYOUT_ID_MAP.put(R.layout.dialog_medal_info, LAYOUT_DIALOGMEDALINFO);
    LAYOUT_ID_MAP.put(R.layout.wl_act_history_browse_lay, LAYOUT_WLACTHISTORYBROWSELAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed so a layout of the resource module is resolved by its own mapper when this one
    // returns null.
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is BindingFields.ALL, named "_all"; no other id has a name.
    return localId == BindingFields.ALL ? "_all" : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // A layout outside the three maps to 0, skips this block and returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to any layout, so it is rejected outright.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYPERSONPAGE:
          // The tag "layout/<name>_0" sits on the root of that layout; a different tag on a
          // matching layout id throws with the received tag.
          if ("layout/activity_person_page_0".equals(tag)) {
            return new ActivityPersonPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_page is invalid. Received: " + tag);
        case LAYOUT_DIALOGMEDALINFO:
          if ("layout/dialog_medal_info_0".equals(tag)) {
            return new DialogMedalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medal_info is invalid. Received: " + tag);
        case LAYOUT_WLACTHISTORYBROWSELAY:
          if ("layout/wl_act_history_browse_lay_0".equals(tag)) {
            return new WlActHistoryBrowseLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_act_history_browse_lay is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts, so the array form returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_person_page_0".equals(tag)) {
      return R.layout.activity_person_page;
    }
    if ("layout/dialog_medal_info_0".equals(tag)) {
      return R.layout.dialog_medal_info;
    }
    if ("layout/wl_act_history_browse_lay_0".equals(tag)) {
      return R.layout.wl_act_history_browse_lay;
    }
    // 0 for any tag not listed above.
    return 0;
  }
}
