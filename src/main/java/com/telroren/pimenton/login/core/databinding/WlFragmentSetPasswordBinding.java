/*
 * Holds the two password inputs of the wl_fragment_set_password layout, new and confirm, as public
 * final PswInputLayout fields. inflate creates the view tree and its binding in one call, and bind
 * wraps a root that was inflated elsewhere. This class does no checking of the entered values.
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

public abstract class WlFragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etNewPassword;

  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etConfirmPassword;

  /**
   * The subclass passes the views in slot order: new password, then confirm password.
   */
  protected WlFragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telroren.pimenton.login.core.view.PswInputLayout etNewPassword, com.telroren.pimenton.login.core.view.PswInputLayout etConfirmPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  @NonNull
  public static WlFragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when the view is attached later, in which case no parent layout parameters
    // are applied.
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_set_password, root, attachToRoot);
  }

  public static WlFragmentSetPasswordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
