/*
 * Holds typed references to the seven views of the red packet wait-receive screen: an animated
 * avatar, back and header images, and four text labels. The views are created through the static
 * methods. The inflate overloads end in inflateInternal with
 * R.layout.fragment_chat_red_packet_wait_receive, and the bind overloads end in
 * ViewDataBinding.bind with that id. FragmentChatRedPacketWaitReceiveBindingImpl finds the views
 * and passes them to the constructor, which sets the final fields once.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class FragmentChatRedPacketWaitReceiveBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView avatarView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView waitTipsText;

  /**
   * Stores the seven views under new names: tvRedPacketRule becomes ruleText and tvWaitReceiveTips
   * becomes waitTipsText, while the image views keep their order of avatar, back, header.
   */
  protected FragmentChatRedPacketWaitReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivAvatar, ImageView ivBack, ImageView ivHeader,
      TextView tvDesc, TextView tvName, TextView tvRedPacketRule, TextView tvWaitReceiveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.backView = ivBack;
    this.headerView = ivHeader;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.ruleText = tvRedPacketRule;
    this.waitTipsText = tvWaitReceiveTips;
  }

  @NonNull
  public static FragmentChatRedPacketWaitReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRedPacketWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the view comes back with no parent.
    return ViewDataBinding.<FragmentChatRedPacketWaitReceiveBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_wait_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRedPacketWaitReceiveBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_wait_receive, null, false, component);
  }

  /**
   * Attaches a binding to an existing view, which should be this layout's root, using the default
   * component.
   */
  public static FragmentChatRedPacketWaitReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRedPacketWaitReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatRedPacketWaitReceiveBinding)bind(component, view, R.layout.fragment_chat_red_packet_wait_receive);
  }
}
