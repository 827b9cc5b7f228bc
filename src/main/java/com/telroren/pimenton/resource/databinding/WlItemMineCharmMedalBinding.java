/*
 * Holds typed references to the three views of the wl_item_mine_charm_medal layout and offers
 * static inflate and bind entry points for it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.wl_item_mine_charm_medal.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * library then asks the module's DataBinderMapperImpl for that layout, which checks the root tag
 * and returns a WlItemMineCharmMedalBindingImpl. The casts here hold only while that mapper keeps
 * returning this type for this layout id.
 */
package com.telroren.pimenton.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.resource.R;
import com.telroren.pimenton.resource.ui.StrokeTextView;

public abstract class WlItemMineCharmMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonCharm;

  @NonNull
  public final ConstraintLayout rlCharmLevelLayout;

  @NonNull
  public final StrokeTextView tvPersonCharm;

  /**
   * The subclass finds the views and passes them in, and each field is set once here.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected WlItemMineCharmMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPersonCharm, ConstraintLayout rlCharmLevelLayout, StrokeTextView tvPersonCharm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonCharm = ivPersonCharm;
    this.rlCharmLevelLayout = rlCharmLevelLayout;
    this.tvPersonCharm = tvPersonCharm;
  }

  @NonNull
  public static WlItemMineCharmMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlItemMineCharmMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlItemMineCharmMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (WlItemMineCharmMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_mine_charm_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WlItemMineCharmMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a parent itself.
    return (WlItemMineCharmMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_mine_charm_medal, null, false, component);
  }

  @Deprecated
  public static WlItemMineCharmMedalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout. A view with no tag, or with a tag other than
    // "layout/wl_item_mine_charm_medal_0", makes the mapper throw.
    return (WlItemMineCharmMedalBinding)ViewDataBinding.bind(component, view, R.layout.wl_item_mine_charm_medal);
  }

  public static WlItemMineCharmMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
