/*
 * Holds typed references to the chat screen's views and offers the static ways to create them.
 * Those views are a chat list, the header and input sections as their own bindings, a content
 * column, a pull-to-refresh wrapper and an invite label. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_chat_layout, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The library then builds the subclass paired with that
 * layout and hands its views to the constructor, which fills the final fields once.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.im.chat.base.ChatListView;

public abstract class FragmentChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChatListView chatView;

  @NonNull
  public final ContainerChatHeaderLayoutBinding chatHeader;

  @NonNull
  public final ContainerChatInputLayoutBinding chatInput;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView inviteText;

  /**
   * The header and input come in as whole bindings, not views, so callers reach their inner views
   * through chatHeader and chatInput; IncChatHeader and IncInputView are stored under those names.
   */
  protected FragmentChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatListView chatView, ContainerChatHeaderLayoutBinding IncChatHeader,
      ContainerChatInputLayoutBinding IncInputView, LinearLayout chatContent,
      SwipeRefreshLayout swipeLayout, TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.chatHeader = IncChatHeader;
    this.chatInput = IncInputView;
    this.chatContent = chatContent;
    this.swipeLayout = swipeLayout;
    this.inviteText = inviteText;
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater this resolves to the (inflater, component) overload below, so the view
    // is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view and, when attachToRoot is true, also
    // receives it as a child; a null root gives a detached view.
    return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, null, false, component);
  }

  public static FragmentChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, which is what
    // makes this cast line up.
    return (FragmentChatLayoutBinding)bind(component, view, R.layout.fragment_chat_layout);
  }
}
