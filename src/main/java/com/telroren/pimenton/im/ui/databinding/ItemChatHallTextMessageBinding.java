/*
 * Exposes the single content TextView of a chat-hall text row; inflate and bind tie it to
 * R.layout.item_chat_hall_text_message through the default binding component.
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

import com.telroren.pimenton.im.ui.R;

/**
 * Binding for R.layout.item_chat_hall_text_message.
 */
public abstract class ItemChatHallTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * ItemChatHallTextMessageBindingImpl passes slot 1 here, and the field is set once and never
   * changes.
   */
  protected ItemChatHallTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemChatHallTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChatHallTextMessageBinding>inflateInternal(inflater, R.layout.item_chat_hall_text_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatHallTextMessageBinding bind(@NonNull View view) {
    return (ItemChatHallTextMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_hall_text_message);
  }
}
