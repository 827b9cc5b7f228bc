/*
 * Exposes the tvProtocolCheck view of the wl_fragment_bind_phone layout as a public final field.
 * inflate builds the view tree from the layout and returns its binding, while bind attaches to a
 * root that is already inflated.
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

public abstract class WlFragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvProtocolCheck;

  /**
   * The subclass calls this after it has located the view.
   */
  protected WlFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvProtocolCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProtocolCheck = tvProtocolCheck;
  }

  @NonNull
  public static WlFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_bind_phone, root, attachToRoot);
  }

  public static WlFragmentBindPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
