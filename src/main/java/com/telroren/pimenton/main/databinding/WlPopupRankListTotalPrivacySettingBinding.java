/*
 * Declares the typed binding for the leaderboard privacy popup: three final view fields for the
 * close icon and the contribution and charm switches, set once by the constructor. The inflate and
 * bind factories go through ViewDataBinding with this layout id and the default component. Their
 * casts hold because the main module's mapper returns
 * WlPopupRankListTotalPrivacySettingBindingImpl for that layout.
 */
package com.telroren.pimenton.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.main.R;

/**
 * Binding for wl_popup_rank_list_total_privacy_setting.
 */
public abstract class WlPopupRankListTotalPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.CompoundButton cbContribution;

  @NonNull
  public final android.widget.CompoundButton cbCharm;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the Impl passes 0.
   */
  protected WlPopupRankListTotalPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.CompoundButton cbContribution,
      android.widget.CompoundButton cbCharm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.cbContribution = cbContribution;
    this.cbCharm = cbCharm;
  }

  @NonNull
  public static WlPopupRankListTotalPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (WlPopupRankListTotalPrivacySettingBinding) inflateInternal(inflater, R.layout.wl_popup_rank_list_total_privacy_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlPopupRankListTotalPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the popup's root view itself.
    return inflate(inflater, null, false);
  }

  public static WlPopupRankListTotalPrivacySettingBinding bind(@NonNull View view) {
    // A view whose root tag is not this layout's makes the mapper throw rather than return a wrong
    // binding.
    return (WlPopupRankListTotalPrivacySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_popup_rank_list_total_privacy_setting);
  }
}
