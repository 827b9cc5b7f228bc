/*
 * Holds typed references to the chat settings screen: a circular avatar, a username label, two
 * linear layouts and the settings list rows. The views are created through the static methods.
 * Each inflate overload ends in inflateInternal with R.layout.fragment_chat_setting, and each bind
 * overload ends in ViewDataBinding.bind with that id. The library builds the matching subclass and
 * hands the views to the constructor once.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;

/**
 * Binding for R.layout.fragment_chat_setting. The four TelrorenSettingsListItem rows are ban,
 * remark, report and top. All fields are non-null once built.
 */
public abstract class FragmentChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout personalPageLayout;

  @NonNull
  public final TelrorenSettingsListItem banItem;

  @NonNull
  public final TelrorenSettingsListItem remarkItem;

  @NonNull
  public final TelrorenSettingsListItem reportItem;

  @NonNull
  public final TelrorenSettingsListItem topItem;

  @NonNull
  public final TextView usernameText;

  /**
   * Parameter names differ from field names: imgUserHead becomes avatarImage, llItem itemLayout,
   * llToPersonalPage personalPageLayout, sllBan banItem and tvUsername usernameText.
   */
  protected FragmentChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUserHead, LinearLayout llItem, LinearLayout llToPersonalPage,
      TelrorenSettingsListItem sllBan, TelrorenSettingsListItem sllRemark,
      TelrorenSettingsListItem sllReport, TelrorenSettingsListItem sllTop, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imgUserHead;
    this.itemLayout = llItem;
    this.personalPageLayout = llToPersonalPage;
    this.banItem = sllBan;
    this.remarkItem = sllRemark;
    this.reportItem = sllReport;
    this.topItem = sllTop;
    this.usernameText = tvUsername;
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, giving a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component while letting the caller choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from fragment_chat_setting.
   */
  public static FragmentChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to this layout's binding class, so the returned object
    // matches the cast.
    return (FragmentChatSettingBinding)bind(component, view, R.layout.fragment_chat_setting);
  }
}
