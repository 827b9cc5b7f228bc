/*
 * Exposes the views of the wl_fragment_bind_3rd_account layout as public final fields. Callers get
 * an instance from inflate, which builds a new view tree, or from bind, which wraps a root that is
 * already inflated. They then read tvBindQq and tvUnbindQq directly.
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

public abstract class WlFragmentBind3rdAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBindQq;

  @NonNull
  public final android.widget.TextView tvUnbindQq;

  /**
   * Only subclasses construct it. Each view argument must be the one found under the matching id
   * in the layout.
   */
  protected WlFragmentBind3rdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBindQq, android.widget.TextView tvUnbindQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindQq = tvBindQq;
    this.tvUnbindQq = tvUnbindQq;
  }

  @NonNull
  public static WlFragmentBind3rdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_fragment_bind_3rd_account, root, attachToRoot);
  }

  public static WlFragmentBind3rdAccountBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
