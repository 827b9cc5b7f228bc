/*
 * Exposes three views of the wl_fragment_verify_code_with_phone layout as public final fields: a
 * description TextView, the code-entry LinearLayout and a help TextView. Callers create it with
 * inflate or attach it to an existing root with bind. They then set text or listeners on those
 * fields directly.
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

public abstract class WlFragmentVerifyCodeWithPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.LinearLayout smsCodeLayout;

  @NonNull
  public final android.widget.TextView tvVerifyHelp;

  /**
   * Views arrive in slot order: tvDesc, smsCodeLayout, then tvVerifyHelp. The parent constructor
   * runs first with the local field count.
   */
  protected WlFragmentVerifyCodeWithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc, android.widget.LinearLayout smsCodeLayout, android.widget.TextView tvVerifyHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.smsCodeLayout = smsCodeLayout;
    this.tvVerifyHelp = tvVerifyHelp;
  }

  @NonNull
  public static WlFragmentVerifyCodeWithPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_verify_code_with_phone, root, attachToRoot);
  }

  public static WlFragmentVerifyCodeWithPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
