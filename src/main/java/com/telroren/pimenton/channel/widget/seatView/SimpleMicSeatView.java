/*
 * A minimal mic seat that inflates the simple layout. It overrides updateMicInfo with an empty
 * body, so mic info passed to it changes none of the views this class adds. PatHostSeatView and
 * PatMicSeatView build on it.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/**
 * 麦位UI
 */
public class SimpleMicSeatView extends CommonMicSeatView {

    public SimpleMicSeatView(@NonNull Context context) {
        super(context);
    }

    public SimpleMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Has an empty body, and neither Pat subclass overrides it, so those seats ignore every
     * argument here.
     */
    @Override
    protected void updateMicInfo(VoiceRoomMcInfoBean micInfo, boolean showLove, boolean showPmGift, boolean mIsShowBossSeat) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_layout_mic_seat_view_simple;
    }
}
