package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;

/** The boss seat: while nobody sits on it, it plays its "no user" animation. */
public abstract class CommonBossMicSeatView extends CommonMicSeatView {

    protected SVGAImageView bossSeatAnimView;

    public CommonBossMicSeatView(@NonNull Context context) {
        super(context);
    }

    public CommonBossMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        bossSeatAnimView = contentView.findViewById(R.id.svg_boss_seat);
    }

    @Override
    public int getBossSeatIndex() {
        return seatIndex;
    }

    @Override
    protected void showEmptySeat() {
        super.showEmptySeat();
        bossSeatAnimView.setVisibility(VISIBLE);
        SvgaUtils.playLocalSvga(bossSeatAnimView, getBossSeatAnimNoUser(), 0);
    }

    /** A user on the seat takes the place of the "no user" animation. */
    @Override
    protected void updateMicInfo(VoiceRoomMcInfoBean micInfo, boolean showLove, boolean showPmGift, boolean mIsShowBossSeat) {
        if (isSeatOccupied()) {
            bossSeatAnimView.stopAnimation();
            bossSeatAnimView.setVisibility(GONE);
        }
    }

    /** The asset played on the empty boss seat. */
    protected abstract String getBossSeatAnimNoUser();
}
