/*
 * Abstract handle for the charm level block that keeps its level and value text views as final
 * fields, which the subclass constructor fills. inflate and bind both go through DataBindingUtil
 * with its default component.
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
 * Typed handles for wl_include_personal_charm_level_lay: the charm level and value of the user card.
 */
public abstract class WlIncludePersonalCharmLevelLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCharmLevel;

  @NonNull
  public final TextView tvCharmValue;

  /**
   * Only stores the two views it is given, and finding them is the subclass's job.
   */
  protected WlIncludePersonalCharmLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCharmLevel,
      TextView tvCharmValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCharmLevel = tvCharmLevel;
    this.tvCharmValue = tvCharmValue;
  }

  @NonNull
  public static WlIncludePersonalCharmLevelLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_include_personal_charm_level_lay, root, attachToRoot);
  }

  public static WlIncludePersonalCharmLevelLayBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, with the type inferred
    // from the return type.
    return DataBindingUtil.bind(view);
  }
}
