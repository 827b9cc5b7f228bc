/*
 * Declares the typed view handles for the room chat layout and static entry points that inflate or
 * bind it with the default DataBindingComponent; FragmentRoomInnerMessageBindingImpl fills the two
 * fields.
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

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;

/**
 * Typed handles for fragment_room_inner_message: the room's chat list and the unread tips under it.
 */
public abstract class FragmentRoomInnerMessageBinding extends ViewDataBinding {
  @NonNull
  public final ChatListView chatListView;

  @NonNull
  public final TextView unreadTips;

  /**
   * _localFieldCount is the number of observed fields, which the Impl passes as zero; the two
   * views arrive already looked up.
   */
  protected FragmentRoomInnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatListView chatListView, TextView unreadTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListView = chatListView;
    this.unreadTips = unreadTips;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentRoomInnerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentRoomInnerMessageBinding)inflateInternal(inflater, R.layout.fragment_room_inner_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomInnerMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_room_inner_message, using the default component;
    // the cast assumes that layout.
    return (FragmentRoomInnerMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room_inner_message);
  }
}
