/*
 * Gives typed, final access to the views of dialog_user_card_layout, from icons and profile texts
 * to the level rows, the mic operation list and the bottom action texts. Two fields are child
 * bindings of included layouts rather than views, and their own fields reach the views inside the
 * charm and wealth level rows. Get an instance from inflate for a new tree or from bind for one
 * already inflated; the generated subclass supplies every field once, in the constructor.
 */
package com.telroren.pimenton.channel.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.biz.ui.IdNumberView;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for dialog_user_card_layout: the user card of the room (profile, levels, mic operations, follow / chat / gift).
 */
public abstract class DialogUserCardLayoutBinding extends ViewDataBinding {
  /**
   * Container of the included charm level layout; its inner views are reached through
   * includeCharmLevel, not through this field.
   */
  @NonNull
  public final LinearLayout llCharmLevel;

  /**
   * Same role for the wealth level include, whose views are reached through includeWealthLevel.
   */
  @NonNull
  public final LinearLayout llWealthLevel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivCheckHouse;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Typed as IdNumberView from the biz UI package, so that class's own methods are available
   * without a cast.
   */
  @NonNull
  public final IdNumberView idNumberView;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final ImageView ivCharmMedal;

  @NonNull
  public final ImageView ivWealthIcon;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * A RecyclerView shows no items until an adapter is attached, and none is set here.
   */
  @NonNull
  public final RecyclerView rcvMicOperate;

  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvSendGift;

  /**
   * A child binding rather than a view; its own fields give typed access to the views of the
   * included charm level layout.
   */
  @NonNull
  public final WlIncludePersonalCharmLevelLayBinding includeCharmLevel;

  @NonNull
  public final WlIncludePersonalWealthLevelLayBinding includeWealthLevel;

  /**
   * The thirty views and bindings arrive in field order; a swap between arguments of the same
   * type, such as two ImageViews, would raise no error and bind the wrong field.
   */
  protected DialogUserCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCharmLevel,
      LinearLayout llWealthLevel,
      ImageView ivClose,
      ImageView ivReport,
      ImageView ivManage,
      ImageView ivSetting,
      ImageView ivUserCover,
      TextView tvUserName,
      ImageView ivOfficial,
      ImageView ivCheckHouse,
      ImageView ivRole,
      ImageView ivMedal,
      IdNumberView idNumberView,
      TextView tvCopyId,
      TextView tvAge,
      TextView tvCity,
      TextView tvClan,
      TextView tvDesc,
      LinearLayout llLevels,
      ImageView ivCharmMedal,
      ImageView ivWealthIcon,
      ImageView ivUserLevel,
      TextView tvUserLevel,
      RecyclerView rcvMicOperate,
      LinearLayout llBottomOperation,
      TextView tvFollow,
      TextView tvChat,
      TextView tvSendGift,
      WlIncludePersonalCharmLevelLayBinding includeCharmLevel,
      WlIncludePersonalWealthLevelLayBinding includeWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCharmLevel = llCharmLevel;
    this.llWealthLevel = llWealthLevel;
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.ivManage = ivManage;
    this.ivSetting = ivSetting;
    this.ivUserCover = ivUserCover;
    this.tvUserName = tvUserName;
    this.ivOfficial = ivOfficial;
    this.ivCheckHouse = ivCheckHouse;
    this.ivRole = ivRole;
    this.ivMedal = ivMedal;
    this.idNumberView = idNumberView;
    this.tvCopyId = tvCopyId;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvClan = tvClan;
    this.tvDesc = tvDesc;
    this.llLevels = llLevels;
    this.ivCharmMedal = ivCharmMedal;
    this.ivWealthIcon = ivWealthIcon;
    this.ivUserLevel = ivUserLevel;
    this.tvUserLevel = tvUserLevel;
    this.rcvMicOperate = rcvMicOperate;
    this.llBottomOperation = llBottomOperation;
    this.tvFollow = tvFollow;
    this.tvChat = tvChat;
    this.tvSendGift = tvSendGift;
    this.includeCharmLevel = includeCharmLevel;
    this.includeWealthLevel = includeWealthLevel;
  }

  @NonNull
  public static DialogUserCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No cast is needed here: DataBindingUtil.inflate is generic, so its return type comes from
    // this method's declared type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_card_layout, root, attachToRoot);
  }

  public static DialogUserCardLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
