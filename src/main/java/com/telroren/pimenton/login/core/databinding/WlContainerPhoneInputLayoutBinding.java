/*
 * Gives typed access to the phone-number input layout, that is, the number field and its clear
 * button, by inflating the layout or by binding one that is already inflated.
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

public abstract class WlContainerPhoneInputLayoutBinding extends ViewDataBinding {
  /**
   * The Impl finds this field under R.id.et_phoneNum, whose name does not match etPhone.
   */
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView btnClear;

  protected WlContainerPhoneInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPhone, android.widget.ImageView btnClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.btnClear = btnClear;
  }

  @NonNull
  public static WlContainerPhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding class is picked from the layout, and the return type decides the cast.
    return DataBindingUtil.inflate(inflater, R.layout.wl_container_phone_input_layout, root, attachToRoot);
  }

  public static WlContainerPhoneInputLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
