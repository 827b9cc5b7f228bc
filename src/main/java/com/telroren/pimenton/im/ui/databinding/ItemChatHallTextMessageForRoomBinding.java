/*
 * Wraps one inflated chat-hall text message row and exposes its content text, avatar and marquee
 * name views as final fields, each filled once through the protected constructor. The static
 * factories either inflate item_chat_hall_text_message_for_room or bind an existing view of it.
 * The short forms (inflate, inflateAttached, bindView) only add
 * DataBindingUtil.getDefaultComponent() and then call the deprecated WithComponent forms, which
 * call ViewDataBinding and cast the result to this type.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.ui.AsyncMarqueeTextView;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemChatHallTextMessageForRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final GifImageView msgAvatar;

  @NonNull
  public final AsyncMarqueeTextView msgName;

  /**
   * Parameter names differ from the fields they fill: ivMsgAvatar goes to msgAvatar and tvMsgName
   * to msgName, so callers must pass the views in content, avatar, name order.
   */
  protected ItemChatHallTextMessageForRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, GifImageView ivMsgAvatar,
      AsyncMarqueeTextView tvMsgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.msgAvatar = ivMsgAvatar;
    this.msgName = tvMsgName;
  }

  @Deprecated
  public static ItemChatHallTextMessageForRoomBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatHallTextMessageForRoomBinding) ViewDataBinding.bind(component, view, R.layout.item_chat_hall_text_message_for_room);
  }

  @NonNull
  public static ItemChatHallTextMessageForRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the row is inflated with no parent and is not attached
    // anywhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatHallTextMessageForRoomBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatHallTextMessageForRoomBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHallTextMessageForRoomBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemChatHallTextMessageForRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_hall_text_message_for_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatHallTextMessageForRoomBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the root view's layout_ attributes have no parent to be resolved against;
    // use inflateAttached when they matter.
    return (ItemChatHallTextMessageForRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_hall_text_message_for_room, null, false, component);
  }
}
