/*
 * Exposes the six views of dialog_charm_level_up_lay as typed final fields set once in the
 * constructor. Get it from inflate for a new tree or from bind for an existing one.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for dialog_charm_level_up_lay: the charm level-up pop-up.
 */
public abstract class DialogCharmLevelUpLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout charmLevelDialogBg;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as a TextView, so text calls go straight to it without a cast.
   */
  @NonNull
  public final TextView ivWatchPrivilege;

  @NonNull
  public final ImageView svgCharmUpAnima;

  @NonNull
  public final TextView tvCharmLevel;

  /**
   * The six views arrive in field order after the component, root and local field count; a caller
   * that swaps two views of the same type gets no error, only the wrong field.
   */
  protected DialogCharmLevelUpLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout charmLevelDialogBg,
      ImageView ivCloseDialog,
      ImageView ivTitle,
      TextView ivWatchPrivilege,
      ImageView svgCharmUpAnima,
      TextView tvCharmLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmLevelDialogBg = charmLevelDialogBg;
    this.ivCloseDialog = ivCloseDialog;
    this.ivTitle = ivTitle;
    this.ivWatchPrivilege = ivWatchPrivilege;
    this.svgCharmUpAnima = svgCharmUpAnima;
    this.tvCharmLevel = tvCharmLevel;
  }

  @NonNull
  public static DialogCharmLevelUpLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No cast is needed here: DataBindingUtil.inflate is generic, so its return type follows this
    // method's declared type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_charm_level_up_lay, root, attachToRoot);
  }

  public static DialogCharmLevelUpLayBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
