/*
 * Holds the single RecyclerView of the live owner exit function dialog layout, which is also the
 * layout's root, and offers static factories for it. The inflate overloads and the one-argument
 * bind supply DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.dialog_live_owner_exit_function_layout and
 * cast the result to this type.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public abstract class DialogLiveOwnerExitFunctionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomFunctionList;

  /**
   * Takes one view. The subclass supplies array slot 0, so the field refers to the root itself.
   */
  protected DialogLiveOwnerExitFunctionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvRoomFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomFunctionList = rcvRoomFunction;
  }

  @Deprecated
  public static DialogLiveOwnerExitFunctionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a ViewDataBinding chosen by the layout id, and that result is cast here.
    return (DialogLiveOwnerExitFunctionLayoutBinding)bind(component, view, R.layout.dialog_live_owner_exit_function_layout);
  }

  @NonNull
  public static DialogLiveOwnerExitFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, leaving the root detached.
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveOwnerExitFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the list is added to root. Otherwise root may still provide layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLiveOwnerExitFunctionLayoutBinding bind(@NonNull View view) {
    // Works on an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveOwnerExitFunctionLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same path as the three-argument inflate, but with a caller-chosen component.
    return (DialogLiveOwnerExitFunctionLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_owner_exit_function_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveOwnerExitFunctionLayoutBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false make this the detached variant.
    return (DialogLiveOwnerExitFunctionLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_owner_exit_function_layout, null, false, component);
  }
}
