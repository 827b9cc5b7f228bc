package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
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
}
