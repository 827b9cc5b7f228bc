/*
 * Typed binding for the password-login fragment layout. It exposes the back icon, the phone
 * container, the password input, the forgot-password text and the included agreement layout as
 * final fields. inflate and bind both hand back the concrete subclass, which fills these fields
 * from its mapped view array.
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

public abstract class WlPswLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.FrameLayout etPhone;

  @NonNull
  public final com.telroren.pimenton.login.core.view.PswInputLayout etPassword;

  @NonNull
  public final android.widget.TextView tvForgetPsw;

  @NonNull
  public final WlLayoutLoginProtocolBinding protocolLayout;

  protected WlPswLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.FrameLayout etPhone, com.telroren.pimenton.login.core.view.PswInputLayout etPassword, android.widget.TextView tvForgetPsw, WlLayoutLoginProtocolBinding protocolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.tvForgetPsw = tvForgetPsw;
    this.protocolLayout = protocolLayout;
    // The included protocol binding is registered as a child of this binding. Its pending bindings
    // then run when this binding executes, and it follows this binding's lifecycle owner.
    setContainedBinding(this.protocolLayout);
  }

  @NonNull
  public static WlPswLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated layout must be wl_psw_login_fragment, or the cast to this type fails.
    return DataBindingUtil.inflate(inflater, R.layout.wl_psw_login_fragment, root, attachToRoot);
  }

  public static WlPswLoginFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
