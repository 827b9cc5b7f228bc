/*
 * Holds final references to the five views of the grab-red-packet dialog layout and offers static
 * entry points that produce them. Both inflate overloads and the one-argument bind pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_chat_hall_grab_red_packet and
 * cast the result to this type. The constructor only assigns fields; a subclass supplies the
 * views.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public abstract class DialogChatHallGrabRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView userNameText;

  /**
   * The view parameters arrive in a different order from the field declarations. The subclass
   * therefore passes array slots 1, 4, 3, 2, 5 so each view lands in the right field, and both
   * sides must be kept in step.
   */
  protected DialogChatHallGrabRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvConfirm, TextView tvDesc,
      TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.confirmText = tvConfirm;
    this.descText = tvDesc;
    this.userNameText = tvUserName;
    this.dividerLine = viewLine;
  }

  @Deprecated
  public static DialogChatHallGrabRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a plain ViewDataBinding for the given layout id, so it is cast to this
    // type here.
    return (DialogChatHallGrabRedPacketBinding)bind(component, view, R.layout.dialog_chat_hall_grab_red_packet);
  }

  @NonNull
  public static DialogChatHallGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent.
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatHallGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root can
    // still supply layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatHallGrabRedPacketBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatHallGrabRedPacketBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogChatHallGrabRedPacketBinding)inflateInternal(inflater, R.layout.dialog_chat_hall_grab_red_packet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatHallGrabRedPacketBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with attachToRoot false leaves the returned root detached, with no
    // layout parameters taken from a container.
    return (DialogChatHallGrabRedPacketBinding)inflateInternal(inflater, R.layout.dialog_chat_hall_grab_red_packet, null, false, component);
  }
}
