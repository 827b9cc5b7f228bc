/*
 * Maps data-binding layout resource ids to the generated binding classes for four layouts in this
 * module, and checks that each root view's tag matches the expected "layout/<name>_0" string.
 * Layout ids it does not know give null, so data binding can try the mappers returned by
 * collectDependencies. getLayoutId does the reverse lookup, from tag to resource id, and
 * convertBrIdToString resolves only the id 0.
 */
package com.telroren.pimenton.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.databinding.DialogCommonLayoutBindingImpl;
import com.telroren.pimenton.ui.databinding.DialogLightCommonLayoutBindingImpl;
import com.telroren.pimenton.ui.databinding.WlCommonBlankBindingImpl;
import com.telroren.pimenton.ui.databinding.WlCommonContentPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_DIALOGCOMMONLAYOUT = 1;

  private static final int LAYOUT_DIALOGLIGHTCOMMONLAYOUT = 2;

  private static final int LAYOUT_WLCOMMONBLANK = 3;

  private static final int LAYOUT_WLCOMMONCONTENTPOP = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.dialog_light_common_layout, LAYOUT_DIALOGLIGHTCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.wl_common_blank, LAYOUT_WLCOMMONBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.wl_common_content_pop, LAYOUT_WLCOMMONCONTENTPOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wl_common_blank gives 3 and reaches the third case; an unknown id gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without data binding has no tag, which is reported as an error here rather
      // than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONLAYOUT: {
          // The tag must match this exact string; any other tag throws IllegalArgumentException
          // instead of falling back to null.
          if ("layout/dialog_common_layout_0".equals(tag)) {
            return new DialogCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIGHTCOMMONLAYOUT: {
          if ("layout/dialog_light_common_layout_0".equals(tag)) {
            return new DialogLightCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_light_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOMMONBLANK: {
          if ("layout/wl_common_blank_0".equals(tag)) {
            return new WlCommonBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOMMONCONTENTPOP: {
          if ("layout/wl_common_content_pop_0".equals(tag)) {
            return new WlCommonContentPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_content_pop is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller to ask the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    //Check for tag of the first view
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; it must be present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/wl_common_blank_0" gives R.layout.wl_common_blank, and an unlisted tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.temporary.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. As a nested class it is initialized only
   * when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_common_layout_0", com.telroren.pimenton.ui.R.layout.dialog_common_layout);
      sKeys.put("layout/dialog_light_common_layout_0", com.telroren.pimenton.ui.R.layout.dialog_light_common_layout);
      sKeys.put("layout/wl_common_blank_0", com.telroren.pimenton.ui.R.layout.wl_common_blank);
      sKeys.put("layout/wl_common_content_pop_0", com.telroren.pimenton.ui.R.layout.wl_common_content_pop);
    }
  }
}
