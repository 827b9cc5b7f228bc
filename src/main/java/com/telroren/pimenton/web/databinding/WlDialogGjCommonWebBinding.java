/*
 * Gives typed access to the two FrameLayouts of the wl_dialog_gj_common_web layout. Its static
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

import com.telroren.pimenton.web.R;

public abstract class WlDialogGjCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final FrameLayout webRootView;

  protected WlDialogGjCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContainer, FrameLayout webRootView) {
    // The local field count is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.webRootView = webRootView;
  }

  @Deprecated
  public static WlDialogGjCommonWebBinding bindComponent(@NonNull View root, @Nullable Object component) {
    // bind matches root against this layout id; the cast assumes the result is this binding type.
    return (WlDialogGjCommonWebBinding)bind(component, root, R.layout.wl_dialog_gj_common_web);
  }

  @NonNull
  public static WlDialogGjCommonWebBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlDialogGjCommonWebBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WlDialogGjCommonWebBinding bindDefault(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlDialogGjCommonWebBinding inflateAttachedComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null when not
    // attaching.
    return (WlDialogGjCommonWebBinding)inflateInternal(inflater, R.layout.wl_dialog_gj_common_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WlDialogGjCommonWebBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (WlDialogGjCommonWebBinding)inflateInternal(inflater, R.layout.wl_dialog_gj_common_web, null, false, component);
  }
}
