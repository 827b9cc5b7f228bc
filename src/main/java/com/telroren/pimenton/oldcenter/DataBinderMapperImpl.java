/*
 * Answers the data-binding runtime's lookups for exactly one layout: a layout id plus a correctly
 * tagged root view yields a new WlDressContainerCommonJoinAnimBindingImpl, and that root tag
 * string yields the layout id.
 */
package com.telroren.pimenton.oldcenter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.databinding.WlDressContainerCommonJoinAnimBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the dress centre's binding layout (the entry-banner preview) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other module's mapper is chained in.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the _all id; any other id has no name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.wl_dress_container_common_join_anim) {
      // Returning null for any other layout lets the runtime try its other mappers.
      return null;
    }
    final Object tag = view.getTag();
    // The root tag must match exactly; any other tag, null included, throws instead of binding the
    // wrong view.
    if ("layout/wl_dress_container_common_join_anim_0".equals(tag)) {
      return new WlDressContainerCommonJoinAnimBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for wl_dress_container_common_join_anim is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This layout has no multi-root form, so there is nothing to bind.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags yield 0.
    return "layout/wl_dress_container_common_join_anim_0".equals(tag)
        ? R.layout.wl_dress_container_common_join_anim : 0;
  }
}
