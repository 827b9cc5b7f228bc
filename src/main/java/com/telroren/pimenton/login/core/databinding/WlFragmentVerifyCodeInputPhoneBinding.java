/*
 * Exposes the code container and cancel button of the wl_fragment_verify_code_input_phone layout
 * as public final fields: smsCodeLayout as a LinearLayout and tvCancel as a TextView. inflate
 * builds the layout and its binding together, while bind reuses a root already in place.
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

public abstract class WlFragmentVerifyCodeInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout smsCodeLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The fields are final, so these two views stay fixed for the binding's lifetime.
   */
  protected WlFragmentVerifyCodeInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout smsCodeLayout, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsCodeLayout = smsCodeLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static WlFragmentVerifyCodeInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_verify_code_input_phone, root, attachToRoot);
  }

  public static WlFragmentVerifyCodeInputPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
