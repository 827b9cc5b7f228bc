package com.telroren.pimenton.im.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.container_chat_input_layout, the chat input included by fragment_chat_layout;
 * it binds no views of its own.
 */
public abstract class ContainerChatInputLayoutBinding extends ViewDataBinding {

  protected ContainerChatInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
