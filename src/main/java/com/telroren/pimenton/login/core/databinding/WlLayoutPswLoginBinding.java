/*
 * Gives typed access to the wl_layout_psw_login layout. inflate creates its views and returns the
 * binding, and bind attaches to a view already inflated from that layout. No view fields or
 * variables are declared, so only the root is reachable.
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

public abstract class WlLayoutPswLoginBinding extends ViewDataBinding {
  protected WlLayoutPswLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WlLayoutPswLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The resource id is fixed here, so the cast result always matches this class.
    return DataBindingUtil.inflate(inflater, R.layout.wl_layout_psw_login, root, attachToRoot);
  }

  public static WlLayoutPswLoginBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
