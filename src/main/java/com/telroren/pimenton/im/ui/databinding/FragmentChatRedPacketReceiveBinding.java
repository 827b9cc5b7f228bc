/*
 * Holds typed references to the nine views of the red packet receive screen and provides the
 * static ways to create it. These are an animated avatar, back, header and sugary images, and five
 * text labels. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_chat_red_packet_receive, and each bind overload ends in ViewDataBinding.bind
 * with that id. Construction is left to the subclass the library pairs with that layout, and the
 * final fields are filled once in the constructor.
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

public abstract class FragmentChatRedPacketReceiveBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView avatarView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView sugaryView;

  @NonNull
  public final TextView caijiaoBeanText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payNumberText;

  @NonNull
  public final TextView recordText;

  /**
   * Parameters arrive in a fixed order and are stored under new names, so ivAvatar becomes
   * avatarView, ivSugary becomes sugaryView and tvRedPacketRecord becomes recordText.
   */
  protected FragmentChatRedPacketReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivAvatar, ImageView ivBack, ImageView ivHeader,
      ImageView ivSugary, TextView tvCaijiaoBean, TextView tvDesc, TextView tvName,
      TextView tvPayNumber, TextView tvRedPacketRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.backView = ivBack;
    this.headerView = ivHeader;
    this.sugaryView = ivSugary;
    this.caijiaoBeanText = tvCaijiaoBean;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.payNumberText = tvPayNumber;
    this.recordText = tvRedPacketRecord;
  }

  @NonNull
  public static FragmentChatRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component, so the view has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<FragmentChatRedPacketReceiveBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRedPacketReceiveBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_receive, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout for the cast in the
   * overload below to match.
   */
  public static FragmentChatRedPacketReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRedPacketReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatRedPacketReceiveBinding)bind(component, view, R.layout.fragment_chat_red_packet_receive);
  }
}
