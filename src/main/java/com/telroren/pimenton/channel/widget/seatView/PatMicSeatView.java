/*
 * A pat-room seat with its own layout. It adds a numbered badge for seats 1 to 6, a love icon next
 * to the love counter, and an SVGA love-select animation. The badge is redrawn after initView,
 * showEmptySeat and setSeatInfo. The love icon appears only when the value is non-empty and the
 * seat is occupied.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.Utils.NumberTextUtils;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;

/**
 * 拍拍 VR
 */
public class PatMicSeatView extends SimpleMicSeatView {
    protected View loveIconView;
    private SVGAImageView loveSelectView;
    public PatMicSeatView(@NonNull Context context) {
        super(context);
    }

    public PatMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 刷新座位标志
     */
    private void refreshSeatBadge() {
        // Any index outside 1 to 6 hides the badge; for example, 0 or 7 gives GONE.
        if (seatIndex < 1 || seatIndex > 6) {
            seatNumberText.setVisibility(GONE);return;
        }
        seatNumberText.setVisibility(VISIBLE);
        seatNumberText.setText(String.valueOf(seatIndex));
        // The background alternates by parity: seat 4 gets ic_pat_male_bg and seat 3 gets
        // ic_pat_female_bg.
        if (seatIndex % 2 == 0) {
            seatNumberText.setBackgroundResource(R.mipmap.ic_pat_male_bg);
        } else {
            seatNumberText.setBackgroundResource(R.mipmap.ic_pat_female_bg);
        }

    }
    /**
     * 播放选择爱心动画
     */
    public void playLoveAnimation() {
        // Stopping first makes a repeat call restart the asset from the beginning.
        loveSelectView.stopAnimation();;
        SvgaUtils.playLocalSvga(loveSelectView,"voi_couple_live_choose_love_1.svga",0);
    }

    public void clearLoveAnimation(){
        // Removes the callback before stopping, then clears the drawable and hides the view, so no
        // frame is left on screen.
        loveSelectView.setCallback(null);
        loveSelectView.stopAnimation();
        loveSelectView.setImageDrawable(null);
        loveSelectView.setVisibility(GONE);
    }
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        loveIconView = contentView.findViewById(R.id.iv_love_icon);
        loveSelectView= findViewById(R.id.iv_love_select);
        refreshSeatBadge();
    }

    @Override
    protected void showEmptySeat() {
        super.showEmptySeat();
        refreshSeatBadge();
        // Set after super.showEmptySeat, so this is the last name applied in the call.
        setName("虚位以待");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_layout_mic_seat_view_pat;
    }

    @Override
    protected int getEmptySeatResId() {
        return R.mipmap.ic_vr_mic_pat_empty;
    }

    @Override
    protected int getEmptySeatTextColor() {
        return ContextCompat.getColor(getContext(), R.color.color_white);
    }

    @Override
    protected int getNameTextColor() {
        return ContextCompat.getColor(getContext(), R.color.color_white);
    }

    @Override
    public void setSeatInfo(boolean isHost, boolean isVisible, int micId) {
        super.setSeatInfo(isHost, isVisible, micId);
        refreshSeatBadge();
    }
    @Override
    public void setLoveValue(String loveValue) {
        super.setLoveValue(loveValue);
      // A null value leaves the icon as it was. An empty value or an unoccupied seat hides the
      // icon, and the number text is then not updated.
      if(loveValue!=null){
          if (!StringUtils.isEmpty(loveValue) && isSeatOccupied()) {
              loveIconView.setVisibility(View.VISIBLE);
              NumberTextUtils.setNumberText(loveValueText, loveValue);
          } else {
              loveIconView.setVisibility(View.INVISIBLE);
          }
      }

    }

    @Override
    public void hideLoveValue() {
        super.hideLoveValue();
        // Hides the icon as well as the counter that the parent hides.
        loveIconView.setVisibility(View.INVISIBLE);
    }
}
