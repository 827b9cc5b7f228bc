package com.telroren.pimenton.im.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.container_chat_hall_input_layout, the chat-hall input bar included by the
 * temp layout (TempBinding); it binds no views of its own.
 */
public abstract class ContainerChatHallInputLayoutBinding extends ViewDataBinding {

  protected ContainerChatHallInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
