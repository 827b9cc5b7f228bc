/*
 * Typed holder for the activity_chat_setting_dialog layout with three fields: the flSetting
 * fragment container, the ivBackground image and the tvDialogTitle text view. Every inflate
 * overload ends in the four-argument form, which calls ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_setting_dialog. bind casts the binding for an existing view, and the
 * forms without a component use DataBindingUtil's default one.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telroren.pimenton.im.ui.R;

public abstract class ActivityChatSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flSetting;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameter order is flSetting, ivBackground, tvDialogTitle; subclasses must pass views in this
   * order, not in the layout's id-slot order.
   */
  protected ActivityChatSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView flSetting, ImageView ivBackground,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSetting = flSetting;
    this.ivBackground = ivBackground;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ActivityChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null parent and attachToRoot false, the root's XML layout_
    // attributes are not turned into layout parameters, and the caller must add the returned view
    // to a parent itself.
    return ActivityChatSettingDialogBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting_dialog, root, attachToRoot, component);
  }

  public static ActivityChatSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatSettingDialogBinding)bind(component, view, R.layout.activity_chat_setting_dialog);
  }
}
