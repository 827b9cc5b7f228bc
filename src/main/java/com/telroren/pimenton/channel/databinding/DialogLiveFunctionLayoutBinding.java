/*
 * Holds final references to the two RecyclerViews and two TextViews of the live function dialog
 * layout, plus static factories for them. The two inflate overloads and the one-argument bind
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.dialog_live_function_layout and cast the
 * result. Fields are assigned once, in the constructor, from views a subclass supplies.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public abstract class DialogLiveFunctionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityFunctionList;

  @NonNull
  public final TextView activityNameText;

  @NonNull
  public final TextView managerNameText;

  @NonNull
  public final RecyclerView roomFunctionList;

  /**
   * Parameter order is activity list, room list, activity name, manager name. The subclass maps
   * these to array slots 2, 4, 1, 3, so any change here must be matched there.
   */
  protected DialogLiveFunctionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvActivityFunction, RecyclerView rcvRoomFunction,
      TextView tvActivityName, TextView tvManagerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFunctionList = rcvActivityFunction;
    this.roomFunctionList = rcvRoomFunction;
    this.activityNameText = tvActivityName;
    this.managerNameText = tvManagerName;
  }

  @Deprecated
  public static DialogLiveFunctionLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the ViewDataBinding the helper builds for this layout id to this type.
    return (DialogLiveFunctionLayoutBinding)bind(component, view, R.layout.dialog_live_function_layout);
  }

  @NonNull
  public static DialogLiveFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root may
    // still provide layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLiveFunctionLayoutBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated; it does not create new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveFunctionLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared path for the three-argument inflate, taking an explicit binding component instead of
    // the default one.
    return (DialogLiveFunctionLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_function_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveFunctionLayoutBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result matches the one-argument inflate
    // except for the component.
    return (DialogLiveFunctionLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_function_layout, null, false, component);
  }
}
