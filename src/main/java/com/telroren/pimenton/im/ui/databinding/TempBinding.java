/*
 * Holds the typed views of the temp layout, so callers reach the input field, the buttons, the
 * keyboard area and the emotion tab strip's own binding without findViewById. The class declares
 * no inflate or bind, and its fields are final, so a subclass has to pass every view to the
 * protected constructor.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBinding;
import com.telroren.pimenton.channel.panel.input.FixKeyBoardAreaLayout;
import com.telroren.pimenton.channel.panel.input.InsetsFrameLayout;

/**
 * Typed handles for the temp layout, a chat-hall input: the input bar in the keyboard area, the
 * emotion tab strip under it, the text field and the emotion/keyboard and send buttons.
 */
public abstract class TempBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final TextView emoOrKeyboardBtn;

  @NonNull
  public final FixKeyBoardAreaLayout keyboardAreaLayout;

  @NonNull
  public final LinearLayout emotionLayout;

  /**
   * This is a nested binding rather than a view, so the tab strip's children are reached through
   * its own fields.
   */
  @NonNull
  public final WlContainerRoomEmotionTabBinding roomEmoTabContainer;

  @NonNull
  public final InsetsFrameLayout rootLayout;

  @NonNull
  public final TextView sendBtnVoiceRoom;

  protected TempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatMessageInput, TextView emoOrKeyboardBtn, FixKeyBoardAreaLayout keyboardAreaLayout,
      LinearLayout emotionLayout, WlContainerRoomEmotionTabBinding roomEmoTabContainer,
      InsetsFrameLayout rootLayout, TextView sendBtnVoiceRoom) {
    // localFieldCount tells the base class how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageInput = chatMessageInput;
    this.emoOrKeyboardBtn = emoOrKeyboardBtn;
    this.keyboardAreaLayout = keyboardAreaLayout;
    this.emotionLayout = emotionLayout;
    this.roomEmoTabContainer = roomEmoTabContainer;
    this.rootLayout = rootLayout;
    this.sendBtnVoiceRoom = sendBtnVoiceRoom;
  }
}
