/*
 * Base binding for list_component_recommend_room, a layout with no views with ids and no
 * variables. inflate and bind look the binding up by that layout id through the default
 * DataBindingComponent and cast it to this type.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for list_component_recommend_room.
 */
public abstract class ListComponentRecommendRoomBinding extends ViewDataBinding {

  protected ListComponentRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ListComponentRecommendRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ListComponentRecommendRoomBinding) inflateInternal(inflater, R.layout.list_component_recommend_room, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListComponentRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the view.
    return inflate(inflater, null, false);
  }

  public static ListComponentRecommendRoomBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_component_recommend_room instead of inflating a new
    // one.
    return (ListComponentRecommendRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_component_recommend_room);
  }
}
