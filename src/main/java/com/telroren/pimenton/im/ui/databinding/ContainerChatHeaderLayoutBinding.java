package com.telroren.pimenton.im.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.container_chat_header_layout, the chat header included by fragment_chat_layout;
 * it binds no views of its own.
 */
public abstract class ContainerChatHeaderLayoutBinding extends ViewDataBinding {

  protected ContainerChatHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
