/*
 * Gives typed access to the wl_gj_web_activity layout's web container and its TitleBar. Its static
 * methods either inflate that layout or bind an existing view to it. The "Default" variants pass
 * DataBindingUtil's default component through to the "Component" variants. Those in turn call
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.telroren.pimenton.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.widgets.TitleBar;
import com.telroren.pimenton.web.R;

public abstract class WlGjWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final TitleBar titleBar;

  protected WlGjWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContainer, TitleBar titleBar) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static WlGjWebActivityBinding bindComponent(@NonNull View root, @Nullable Object component) {
    // bind checks that root belongs to this layout id; the cast assumes the returned binding is
    // this type.
    return (WlGjWebActivityBinding)bind(component, root, R.layout.wl_gj_web_activity);
  }

  @NonNull
  public static WlGjWebActivityBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlGjWebActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WlGjWebActivityBinding bindDefault(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlGjWebActivityBinding inflateAttachedComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root, if given, is only used as
    // the parent.
    return (WlGjWebActivityBinding)inflateInternal(inflater, R.layout.wl_gj_web_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WlGjWebActivityBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root view.
    return (WlGjWebActivityBinding)inflateInternal(inflater, R.layout.wl_gj_web_activity, null, false, component);
  }
}
