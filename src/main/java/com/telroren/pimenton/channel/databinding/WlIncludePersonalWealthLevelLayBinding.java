/*
 * Abstract handle for the wealth level block that holds its level and value text views as final
 * fields, which the subclass constructor sets once. DataBindingUtil does both the inflating and
 * the binding, using its default component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for wl_include_personal_wealth_level_lay: the wealth level and value of the user card.
 */
public abstract class WlIncludePersonalWealthLevelLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWealthLevel;

  @NonNull
  public final TextView tvWealthValue;

  /**
   * The views come in already found, and the local field count is handed on to ViewDataBinding.
   */
  protected WlIncludePersonalWealthLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWealthLevel,
      TextView tvWealthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWealthLevel = tvWealthLevel;
    this.tvWealthValue = tvWealthValue;
  }

  @NonNull
  public static WlIncludePersonalWealthLevelLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root yields a tree with no parent, whatever attachToRoot says.
    return DataBindingUtil.inflate(inflater, R.layout.wl_include_personal_wealth_level_lay, root, attachToRoot);
  }

  public static WlIncludePersonalWealthLevelLayBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
