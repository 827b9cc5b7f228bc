/*
 * Gives typed access to the code-login fragment's back icon, its password-login text and the
 * included protocol layout, whose own binding is held as a field.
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

public abstract class WlCodeLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvPswLogin;

  @NonNull
  public final WlLayoutLoginProtocolBinding protocolLayout;

  protected WlCodeLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvPswLogin, WlLayoutLoginProtocolBinding protocolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPswLogin = tvPswLogin;
    this.protocolLayout = protocolLayout;
    // Registers the protocol binding as a child of this one, so a rebind request from the child is
    // routed to this binding.
    setContainedBinding(this.protocolLayout);
  }

  @NonNull
  public static WlCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_code_login_fragment, root, attachToRoot);
  }

  public static WlCodeLoginFragmentBinding bind(@NonNull View view) {
    // Returns an existing binding on the view if there is one; otherwise it picks the class from
    // the view's layout tag, and the return type decides the cast.
    return DataBindingUtil.bind(view);
  }
}
