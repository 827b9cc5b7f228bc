/*
 * Exposes the views of the wl_layout_login_protocol layout: an ImageView for the protocol check
 * and TextViews for the service and privacy entries. inflate creates the layout with its binding,
 * and bind wraps an existing root. Callers change the image or attach click handling through the
 * fields.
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

public abstract class WlLayoutLoginProtocolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProtocolCheck;

  @NonNull
  public final android.widget.TextView tvService;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  /**
   * The parameters match slots 1 to 3 of the mapped array: the check image, the service text and
   * the privacy text.
   */
  protected WlLayoutLoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProtocolCheck, android.widget.TextView tvService, android.widget.TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProtocolCheck = ivProtocolCheck;
    this.tvService = tvService;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static WlLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wl_layout_login_protocol, root, attachToRoot);
  }

  public static WlLayoutLoginProtocolBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
