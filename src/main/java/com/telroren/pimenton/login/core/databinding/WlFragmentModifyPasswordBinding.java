/*
 * Gives typed access to the five views of the wl_fragment_modify_password layout. There are three
 * PswInputLayout inputs for the phone, old password and new password, plus the confirm and cancel
 * TextViews. Callers get an instance from inflate for a fresh tree or from bind for an existing
 * root. They then attach listeners and read input through the fields.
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

public abstract class WlFragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etPhone;

  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etOldPassword;

  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etNewPassword;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Arguments follow the order of the slots the subclass maps, phone first and cancel last.
   * Swapping two arguments of the same type would still compile but would point the fields at the
   * wrong views.
   */
  protected WlFragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telroren.pimenton.login.core.view.PswInputLayout etPhone, com.telroren.pimenton.login.core.view.PswInputLayout etOldPassword, com.telroren.pimenton.login.core.view.PswInputLayout etNewPassword, android.widget.TextView tvSure, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etOldPassword = etOldPassword;
    this.etNewPassword = etNewPassword;
    this.tvSure = tvSure;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static WlFragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_modify_password, root, attachToRoot);
  }

  public static WlFragmentModifyPasswordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
