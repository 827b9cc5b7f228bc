/*
 * Declares typed handles for the Pat room layout and static inflate and bind helpers that go
 * through DataBindingUtil, which builds the binding registered for the layout. The subclass looks
 * each view up and passes it to the protected constructor, which stores it in a public final
 * field. Callers then drive the seats, help buttons, pat layer and value text through those fields
 * directly, with no variables or expressions in between.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.mic.pat.PatLikeView;
import com.telroren.pimenton.channel.widget.seatView.PatHostSeatView;
import com.telroren.pimenton.channel.widget.seatView.PatMicSeatView;
import com.telroren.pimenton.channel.R;

/**
 * Typed handles for fragment_voice_pat: the Pat room seats: the host seat, seven couple seats, six help buttons, the pat layer and the hearting value.
 */
public abstract class FragmentVoicePatBinding extends ViewDataBinding {
  /**
   * The host seat; its class differs from the seven couple seats below.
   */
  @NonNull
  public final PatHostSeatView chatroomMpMicHost;

  /**
   * coupleMic1 to coupleMic7 are the seven couple seats, each a separate field in order of its
   * numeric suffix.
   */
  @NonNull
  public final PatMicSeatView coupleMic1;

  @NonNull
  public final PatMicSeatView coupleMic2;

  @NonNull
  public final PatMicSeatView coupleMic3;

  @NonNull
  public final PatMicSeatView coupleMic4;

  @NonNull
  public final PatMicSeatView coupleMic5;

  @NonNull
  public final PatMicSeatView coupleMic6;

  @NonNull
  public final PatMicSeatView coupleMic7;

  /**
   * Text view for the hearting value; nothing in this class formats or sets it.
   */
  @NonNull
  public final TextView heartingValueText;

  /**
   * likeMic1 to likeMic6 are six PatLikeView controls, one fewer than the couple seats.
   */
  @NonNull
  public final PatLikeView likeMic1;

  @NonNull
  public final PatLikeView likeMic2;

  @NonNull
  public final PatLikeView likeMic3;

  @NonNull
  public final PatLikeView likeMic4;

  @NonNull
  public final PatLikeView likeMic5;

  @NonNull
  public final PatLikeView likeMic6;

  /**
   * Image view for the pat layer, the last of the sixteen handles.
   */
  @NonNull
  public final ImageView patLayer;

  /**
   * Arguments arrive in field declaration order; since the seven seats share a type and the six
   * like views share another, swapping two of them would compile and silently mismatch handles.
   */
  protected FragmentVoicePatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatHostSeatView chatroomMpMicHost, PatMicSeatView coupleMic1, PatMicSeatView coupleMic2, PatMicSeatView coupleMic3, PatMicSeatView coupleMic4, PatMicSeatView coupleMic5, PatMicSeatView coupleMic6, PatMicSeatView coupleMic7, TextView heartingValueText, PatLikeView likeMic1, PatLikeView likeMic2, PatLikeView likeMic3, PatLikeView likeMic4, PatLikeView likeMic5, PatLikeView likeMic6, ImageView patLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatroomMpMicHost = chatroomMpMicHost;
    this.coupleMic1 = coupleMic1;
    this.coupleMic2 = coupleMic2;
    this.coupleMic3 = coupleMic3;
    this.coupleMic4 = coupleMic4;
    this.coupleMic5 = coupleMic5;
    this.coupleMic6 = coupleMic6;
    this.coupleMic7 = coupleMic7;
    this.heartingValueText = heartingValueText;
    this.likeMic1 = likeMic1;
    this.likeMic2 = likeMic2;
    this.likeMic3 = likeMic3;
    this.likeMic4 = likeMic4;
    this.likeMic5 = likeMic5;
    this.likeMic6 = likeMic6;
    this.patLayer = patLayer;
  }

  @NonNull
  public static FragmentVoicePatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast assumes DataBindingUtil built this type for R.layout.fragment_voice_pat. With
    // attachToRoot false the parent only supplies layout params and the root is not added to it.
    return (FragmentVoicePatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_voice_pat, root, attachToRoot);
  }

  public static FragmentVoicePatBinding bind(@NonNull View view) {
    // Casts the result, so the view must have been inflated from fragment_voice_pat.
    return (FragmentVoicePatBinding)DataBindingUtil.bind(view);
  }
}
