package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** A mic seat of the room: shows the seat's state and the user on it. */
public abstract class AbsMicSeatView extends FrameLayout {

    protected int seatIndex;
    protected VoiceRoomMcInfoBean micInfo;

    public AbsMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRoomMcInfoBean getMicInfo() {
        return micInfo;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    /** The index of the boss seat this view shows, or -1 when it shows none. */
    public abstract int getBossSeatIndex();

    public abstract void bindMicInfo(VoiceRoomMcInfoBean bean, int seatStyle, boolean showLove, boolean showBossSeat);

    /** A tap on the seat, with the bean it shows and whether it is the boss seat. */
    public interface OnImageClickListener {
        void onImageClick(View view, VoiceRoomMcInfoBean micInfo, boolean isBossSeat);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        setOnClickListener(v -> listener.onImageClick(v, micInfo, seatIndex == getBossSeatIndex()));
    }

    /** The seat's place among the seats of its layout. */
    public int getAbsolutePosition() {
        return getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).indexOfChild(this) : -1;
    }

    /** Shows or hides the boss seat art by binding the seat's bean again. */
    public void setIsShowBossSeat(boolean isShow) {
        if (micInfo != null) {
            bindMicInfo(micInfo, 0, true, isShow);
        }
    }

    /** Lights the seat (activated) while its user speaks; it goes out after a second and a half. */
    public void showSpeaking(boolean isBossSeat) {
        setActivated(true);
        removeCallbacks(stopSpeaking);
        postDelayed(stopSpeaking, 1500);
    }

    private final Runnable stopSpeaking = () -> setActivated(false);

    /** Stops what the seat plays, before the seat is dropped. */
    public void release() {
        removeCallbacks(stopSpeaking);
        clearAnimation();
    }

    /** Seat types with art for the emoji, game results, voice light or network quality show them. */
    public void showEmoji() {
    }

    public void showDiceResult() {
    }

    public void showMorraResult() {
    }

    public void showVoiceLight() {
    }

    public void updateNetQuality(String uid, int quality) {
    }
}
