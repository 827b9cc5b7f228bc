/*
 * Maps this module's two data-binding layouts to their binding classes. A layout resource id is
 * turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked, and
 * the matching binding is created. getLayoutId does the reverse lookup from tag to resource id,
 * and collectDependencies names the mappers of other modules for layouts not handled here.
 */
package com.telroren.pimenton.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.web.databinding.WlDialogGjCommonWebBindingImpl;
import com.telroren.pimenton.web.databinding.WlGjWebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_WLDIALOGGJCOMMONWEB = 1;

  private static final int LAYOUT_WLGJWEBACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.web.R.layout.wl_dialog_gj_common_web, LAYOUT_WLDIALOGGJCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.web.R.layout.wl_gj_web_activity, LAYOUT_WLGJWEBACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be bound and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WLDIALOGGJCOMMONWEB: {
          // The tag must equal the layout's expected tag exactly; any other tag throws
          // IllegalArgumentException instead of binding the wrong class.
          if ("layout/wl_dialog_gj_common_web_0".equals(tag)) {
            return new WlDialogGjCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_gj_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_WLGJWEBACTIVITY: {
          if ("layout/wl_gj_web_activity_0".equals(tag)) {
            return new WlGjWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_gj_web_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout has several root views, so a known layout with a tag still ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags and null both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency order: the base adapters' mapper, then the ui module's mapper, then the utils
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/wl_dialog_gj_common_web_0", com.telroren.pimenton.web.R.layout.wl_dialog_gj_common_web);
      sKeys.put("layout/wl_gj_web_activity_0", com.telroren.pimenton.web.R.layout.wl_gj_web_activity);
    }
  }
}
