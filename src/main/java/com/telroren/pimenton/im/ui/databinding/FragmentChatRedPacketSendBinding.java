/*
 * Holds typed references to the red packet send screen's views. These are two text inputs, two
 * frame containers, a back image, six text labels and a plain view named as the send background.
 * The static inflate overloads all reach inflateInternal with
 * R.layout.fragment_chat_red_packet_send, and the bind overloads reach ViewDataBinding.bind with
 * that id. The library builds the matching subclass and hands its views to the constructor, which
 * sets each final field once.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

public abstract class FragmentChatRedPacketSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText payDescInput;

  @NonNull
  public final EditText payInput;

  @NonNull
  public final FrameLayout descContainer;

  @NonNull
  public final FrameLayout payContainer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView caijiaoBeanText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView payNumberText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View sendBackground;

  /**
   * Twelve views arrive in a fixed order and are renamed, so etPayDesc goes to payDescInput,
   * flPayInput to payContainer and viewSendBg to sendBackground, which is typed only as a View.
   */
  protected FragmentChatRedPacketSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPayDesc, EditText etPayInput, FrameLayout flDescInput,
      FrameLayout flPayInput, ImageView ivBack, TextView tvCaijiaoBean, TextView tvCommission,
      TextView tvNeedPay, TextView tvPayNumber, TextView tvSend, TextView tvTitle, View viewSendBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payDescInput = etPayDesc;
    this.payInput = etPayInput;
    this.descContainer = flDescInput;
    this.payContainer = flPayInput;
    this.backView = ivBack;
    this.caijiaoBeanText = tvCaijiaoBean;
    this.commissionText = tvCommission;
    this.needPayText = tvNeedPay;
    this.payNumberText = tvPayNumber;
    this.sendText = tvSend;
    this.titleText = tvTitle;
    this.sendBackground = viewSendBg;
  }

  @NonNull
  public static FragmentChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to the library with the layout id; null is allowed here.
    return ViewDataBinding.<FragmentChatRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_send, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_chat_red_packet_send, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_chat_red_packet_send; the default component is
   * supplied here.
   */
  public static FragmentChatRedPacketSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRedPacketSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by layout id, which is what makes this cast match.
    return (FragmentChatRedPacketSendBinding)bind(component, view, R.layout.fragment_chat_red_packet_send);
  }
}
