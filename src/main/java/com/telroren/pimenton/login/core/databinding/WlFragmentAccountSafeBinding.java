/*
 * Gives typed access to the four text rows of the account-safety fragment (phone, set password,
 * modify password and bind third-party account), which the Impl fills in that order.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

public abstract class WlFragmentAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSetPassword;

  @NonNull
  public final android.widget.TextView tvModifyPassword;

  @NonNull
  public final android.widget.TextView tvBind3rdAccount;

  /**
   * The Impl passes the views in the order tv_phone, tv_set_password, tv_modify_password,
   * tv_bind_3rd_account, matching these parameters.
   */
  protected WlFragmentAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhone, android.widget.TextView tvSetPassword, android.widget.TextView tvModifyPassword, android.widget.TextView tvBind3rdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.tvSetPassword = tvSetPassword;
    this.tvModifyPassword = tvModifyPassword;
    this.tvBind3rdAccount = tvBind3rdAccount;
  }

  @NonNull
  public static WlFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates wl_fragment_account_safe; the binding class comes from the layout, and the return
    // type fixes the cast.
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_account_safe, root, attachToRoot);
  }

  public static WlFragmentAccountSafeBinding bind(@NonNull View view) {
    // Gives back the binding already on the view, if there is one.
    return DataBindingUtil.bind(view);
  }
}
