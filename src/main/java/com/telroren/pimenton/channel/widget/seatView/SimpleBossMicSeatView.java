/*
 * A boss seat that keeps CommonBossMicSeatView's behaviour and supplies only the nine-seat boss
 * layout and the name of the SVGA asset played when no user is on the seat.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.R;

/**
 * Boss位的麦位UI
 */
public class SimpleBossMicSeatView extends CommonBossMicSeatView {

    public SimpleBossMicSeatView(@NonNull Context context) {
        super(context);
    }

    public SimpleBossMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_layout_mic_seat_view_boss_9;
    }

    @Override
    protected String getBossSeatAnimNoUser() {
        return "boss_seat_9.svga";
    }
}
