/*
 * Typed holder for the activity_chat_setting layout that exposes only its flSetting
 * FragmentContainerView; the root view is not a field. All inflate overloads end in the
 * four-argument form, which calls ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_setting. bind wraps an existing view, and the forms without a component
 * use DataBindingUtil's default.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telroren.pimenton.im.ui.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flSetting;

  /**
   * Stores the flSetting view found by the subclass after the base constructor records the root
   * and the count of observed fields.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView flSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSetting = flSetting;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back unattached, and the root's XML layout_
    // attributes are not turned into layout parameters.
    return ActivityChatSettingBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
