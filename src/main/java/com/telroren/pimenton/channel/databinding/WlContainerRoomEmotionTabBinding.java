/*
 * Abstract handle for the room emotion tab layout that declares no view fields, so callers reach
 * the views only through its root. inflate builds a new view tree and bind wraps one already
 * inflated, and both use the default component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * The binding of wl_container_room_emotion_tab, the room's emotion tab strip; included by the
 * chat-hall input (TempBinding). No view of it is bound by id.
 */
public abstract class WlContainerRoomEmotionTabBinding extends ViewDataBinding {

  protected WlContainerRoomEmotionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WlContainerRoomEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives a tree with no parent and no layout params from a parent, whatever
    // attachToRoot says.
    return (WlContainerRoomEmotionTabBinding)inflateInternal(inflater, R.layout.wl_container_room_emotion_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WlContainerRoomEmotionTabBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (WlContainerRoomEmotionTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_room_emotion_tab);
  }
}
