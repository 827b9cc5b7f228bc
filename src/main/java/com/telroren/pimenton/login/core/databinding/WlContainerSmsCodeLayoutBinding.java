/*
 * Gives typed access to the SMS code input layout, that is, the code field and the get-code text,
 * which inflate creates or bind wraps.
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

public abstract class WlContainerSmsCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSmsCode;

  /**
   * This is a TextView, so the get-code action is a tap on text rather than on a Button.
   */
  @NonNull
  public final android.widget.TextView tvGetCode;

  protected WlContainerSmsCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSmsCode, android.widget.TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static WlContainerSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_container_sms_code_layout, root, attachToRoot);
  }

  public static WlContainerSmsCodeLayoutBinding bind(@NonNull View view) {
    // Returns any binding already on the view; otherwise it binds the view by its layout tag, and
    // type inference casts the result to this type.
    return DataBindingUtil.bind(view);
  }
}
