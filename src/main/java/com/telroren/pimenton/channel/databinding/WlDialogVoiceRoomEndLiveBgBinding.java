/*
 * Abstract handle for the closing-notice dialog layout that exposes its notice input and both
 * buttons as final fields, which the subclass constructor fills once. inflate and bind go through
 * DataBindingUtil, which picks the concrete class for the layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for wl_dialog_voice_room_end_live_bg: the closing notice input and its two buttons.
 */
public abstract class WlDialogVoiceRoomEndLiveBgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNotice;

  @NonNull
  public final TextView tvLiveCancel;

  @NonNull
  public final TextView tvLiveConfirm;

  /**
   * The views arrive already looked up, so this class only stores them and passes the field count
   * on.
   */
  protected WlDialogVoiceRoomEndLiveBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNotice,
      TextView tvLiveCancel,
      TextView tvLiveConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotice = etNotice;
    this.tvLiveCancel = tvLiveCancel;
    this.tvLiveConfirm = tvLiveConfirm;
  }

  @NonNull
  public static WlDialogVoiceRoomEndLiveBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result type is inferred from this method's return type, so no cast is written.
    return DataBindingUtil.inflate(inflater, R.layout.wl_dialog_voice_room_end_live_bg, root, attachToRoot);
  }

  public static WlDialogVoiceRoomEndLiveBgBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
