/*
 * Holds typed references to the views of item_user_info_layout. These include image views, a
 * GifImageView, a LottieAnimationView, an IdNumberView, TextViews and a LinearLayout. One member,
 * icCharmLevel, is itself a WlItemMineCharmMedalBinding for an included layout rather than a view.
 * The static factories inflate or bind the layout through ViewDataBinding and cast the result to
 * this type. A subclass passes in every reference, and all of them then stay fixed.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding;
import com.telroren.pimenton.ui.image.GifImageView;

/**
 * The class is abstract, so only a subclass that has resolved all fourteen references can create
 * it. Each reference is final and non-null.
 */
public abstract class ItemUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WlItemMineCharmMedalBinding icCharmLevel;

  @NonNull
  public final GifImageView ivAvatar;

  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivCopyUser;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserWealthLevel;

  @NonNull
  public final LinearLayout llGroupRole;

  /**
   * Typed as LottieAnimationView, so playback is controlled through the Lottie library's API on
   * this field.
   */
  @NonNull
  public final LottieAnimationView lottieRoomView;

  /**
   * Typed as the app's IdNumberView, so any behaviour comes from that class rather than from a
   * standard widget.
   */
  @NonNull
  public final IdNumberView prettyIdLayout;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters follow the alphabetical order of the field names, starting with the nested
   * binding icCharmLevel. Six ImageView parameters sit next to each other, so passing two of them
   * in the wrong order still compiles but binds the wrong views.
   */
  protected ItemUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WlItemMineCharmMedalBinding icCharmLevel, GifImageView ivAvatar, ImageView ivChecker,
      ImageView ivCopyUser, ImageView ivOfficial, ImageView ivRole, ImageView ivUserLevel,
      ImageView ivUserWealthLevel, LinearLayout llGroupRole, LottieAnimationView lottieRoomView,
      IdNumberView prettyIdLayout, TextView tvGenderAge, TextView tvUserLevel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCharmLevel = icCharmLevel;
    this.ivAvatar = ivAvatar;
    this.ivChecker = ivChecker;
    this.ivCopyUser = ivCopyUser;
    this.ivOfficial = ivOfficial;
    this.ivRole = ivRole;
    this.ivUserLevel = ivUserLevel;
    this.ivUserWealthLevel = ivUserWealthLevel;
    this.llGroupRole = llGroupRole;
    this.lottieRoomView = lottieRoomView;
    this.prettyIdLayout = prettyIdLayout;
    this.tvGenderAge = tvGenderAge;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Deprecated
  public static ItemUserInfoLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the binding registered for item_user_info_layout be of this type. A
    // view from another layout throws ClassCastException.
    return (ItemUserInfoLayoutBinding)bind(component, view, R.layout.item_user_info_layout);
  }

  @NonNull
  public static ItemUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller must add the root to a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInfoLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only provides the
    // layout parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, 
      DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserInfoLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoLayoutBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Funnels into inflateInternal with this layout id. inflateWithComponent calls the same method
    // with a null parent and false.
    return (ItemUserInfoLayoutBinding)inflateInternal(inflater, R.layout.item_user_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserInfoLayoutBinding)inflateInternal(inflater, R.layout.item_user_info_layout, null, false, component);
  }
}
