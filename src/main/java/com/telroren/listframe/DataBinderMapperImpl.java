/*
 * Resolves data-binding classes for two layouts, base_fragment_rcv and common_databinding. The
 * layout id is first mapped to a local constant, and the root view's tag is then checked before
 * the matching binding is created. getLayoutId maps a tag back to its layout id,
 * convertBrIdToString maps binding variable ids to names, and collectDependencies adds the base
 * adapters mapper so the lookup also covers that library. An unknown layout, tag or id gives null
 * or 0 rather than an exception, while a known layout with a missing or wrong tag throws.
 */
package com.telroren.listframe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.databinding.BaseFragmentRcvBindingImpl;
import com.telroren.listframe.databinding.CommonDatabindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEFRAGMENTRCV = 1;

  private static final int LAYOUT_COMMONDATABINDING = 2;

  /**
   * SparseIntArray.get returns 0 for an unlisted id, which is why the callers test the result for
   * greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_rcv, LAYOUT_BASEFRAGMENTRCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_databinding, LAYOUT_COMMONDATABINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws RuntimeException, and a tag that does not
      // match throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTRCV: {
          if ("layout/base_fragment_rcv_0".equals(tag)) {
            return new BaseFragmentRcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_rcv is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDATABINDING: {
          if ("layout/common_databinding_0".equals(tag)) {
            return new CommonDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_databinding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array returns null. Neither layout has a multi-root case, so after the
    // tag check this also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
  public String convertBrIdToString(int localId) {
    // An unlisted id gives null, because SparseArray.get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly one dependency mapper is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "item");
      sKeys.put(3, "mContext");
      sKeys.put(4, "oldItem");
      sKeys.put(5, "position");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_fragment_rcv_0", R.layout.base_fragment_rcv);
      sKeys.put("layout/common_databinding_0", R.layout.common_databinding);
    }
  }
}
