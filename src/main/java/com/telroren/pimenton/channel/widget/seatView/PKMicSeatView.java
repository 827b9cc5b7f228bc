/*
 * A mic seat for PK matches that inflates its own layout and adds four views: two status overlays
 * and two SVGA views for the win and lose results. playWinAnimation and playLoseAnimation follow
 * the same steps. Each makes its view visible, decodes a bundled asset, plays it once, and hides
 * the view again from an SVGACallback. updateMicInfo colours empty seats red or blue by seatIndex,
 * shows or hides the love counter, and picks an overlay from pkStatus. All four fields are null
 * until initView runs, so the play and update methods depend on it having run first.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.NumberTextUtils;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

/**
 * pk连麦的麦位
 */
public class PKMicSeatView extends CommonMicSeatView {
    private static final String TAG = "PKMicSeatView";
    /**
     * Overlay that updateMicInfo shows only for pkStatus "2" and hides for "0" and "1".
     */
    protected ImageView taotaiBgView;
    /**
     * Overlay that pulses through an infinite alpha animation while pkStatus is "1".
     */
    protected ImageView flashingView;
    /**
     * Result view for a win; its onFinished callback sets it back to GONE after one loop.
     */
    protected SVGAImageView winSvgView;
    protected SVGAImageView loseSvgView;

    public PKMicSeatView(@NonNull Context context) {
        super(context);
    }

    public PKMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 展示输了的动画
     */
    public void playLoseAnimation() {
        prepareResultAnimation();
        // Made visible before decoding; onComplete sets VISIBLE again once the drawable is
        // attached.
        loseSvgView.setVisibility(VISIBLE);
        SVGAParser loseParser=new SVGAParser(ServiceLocator.getContext());
        // Decoding runs through SVGAParser's completion callback, and onComplete attaches the
        // drawable and plays it once (setLoops(1)).
        loseParser.decodeFromAssets("pk_lose.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                loseSvgView.setImageDrawable(drawable);
                loseSvgView.setLoops(1);
                loseSvgView.startAnimation();
                loseSvgView.setVisibility(VISIBLE);

            }

            @Override
            public void onError() {

            }

        });
        loseSvgView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Clearing the drawable and setting GONE stops the last frame from staying on
                // screen; any exception is logged at verbose level and not rethrown.
                try {
                    loseSvgView.clearAnimation();
                    loseSvgView.setImageDrawable(null);
                    loseSvgView.setVisibility(GONE);
                } catch (Exception e) {
                    LoggerFacade.logVerboseObject("SVGA_callback_err", e.toString());
                }

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });
    }

    /**
     * 展示赢得动画
     */
    public void playWinAnimation() {
        // Same sequence as playLoseAnimation, but it uses the win view and the pk_win.svga asset.
        prepareResultAnimation();
        winSvgView.setVisibility(VISIBLE);
        SVGAParser winParser=new SVGAParser(ServiceLocator.getContext());
        winParser.decodeFromAssets("pk_win.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                winSvgView.setImageDrawable(drawable);
                winSvgView.setLoops(1);
                winSvgView.startAnimation();
                winSvgView.setVisibility(VISIBLE);

            }

            @Override
            public void onError() {

            }

        });

        winSvgView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                try {
                    winSvgView.clearAnimation();
                    winSvgView.setImageDrawable(null);
                    winSvgView.setVisibility(GONE);
                }catch (Exception e){
                    LoggerFacade.logVerboseObject("SVGA_callback_err",e.toString());
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });
    }

    /**
     * Has an empty body here; showEmptySeat calls it, so an override runs on every empty-seat
     * reset.
     */
    public void resetPkState() {

    }
    /**
     * Has an empty body in this class; neither argument is read.
     */
    public void setPkTeam(int team,boolean sharking){

    }
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The IDs come from the PK layout that getLayoutId returns.
        taotaiBgView=contentView.findViewById(R.id.img_taotai_bg);
        flashingView=contentView.findViewById(R.id.img_falshing);
        winSvgView=contentView.findViewById(R.id.svg_pk_result_win);
        loseSvgView=contentView.findViewById(R.id.svg_pk_result_lose);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_layout_mic_seat_view_pk;
    }

    @Override
    protected int getSeatLockedResId() {
        return R.mipmap.wl_ic_vr_mic_seat_locked;
    }

    @Override
    public int getBossSeatIndex() {
        // Returns -1 instead of a seat index.
        return -1;
    }

    @Override
    protected void showEmptySeat() {
        super.showEmptySeat();
        // Runs after the parent's empty-seat handling, so PK state is reset last.
        resetPkState();
    }

    @Override
    protected void updateMicInfo(VoiceRoomMcInfoBean micInfo, boolean showLove, boolean showPmGift, boolean mIsShowBossSeat) {
        // Only empty seats are recoloured: the index must be nonzero, no uid may be set, and
        // mcStatus must not be 3. For example, seat 3 gets red, seats 5 and 8 get blue, and seat 0
        // keeps its image.
        if (seatIndex != 0 && TextUtils.isEmpty(getSeatViewUid())&&micInfo.getMcStatus() != 3) {
            if (seatIndex > 0 && seatIndex <=4) {
                seatImageView.setImageResource(R.mipmap.ic_vr_mic_seat_pk_red);
            } else {
                seatImageView.setImageResource(R.mipmap.ic_vr_mic_seat_pk_blue);
            }
        }
        if (showLove) {
            // When showLove is true and the value is null, the layout keeps its current
            // visibility.
            if (micInfo.getLoveValue() != null) {
                if ("0".equals(micInfo.getLoveValue())) {
                    // INVISIBLE keeps the counter's space in the layout, so "0" leaves a gap
                    // rather than shifting neighbours.
                    loveLayout.setVisibility(View.INVISIBLE);
                } else {
                    loveLayout.setVisibility(VISIBLE);
                    NumberTextUtils.setNumberText(loveValueText, micInfo.getLoveValue());
                }
            }
        }else {
            loveLayout.setVisibility(View.INVISIBLE);
        }
        // A new animation is built on every call. It fades alpha from 0.5 to 1.0 over 500 ms and
        // reverses forever, so one full pulse takes 1 s.
        final AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        flashingView.setAnimation(animation);
        // A null or empty status counts as "0", which hides both overlays.
        String pkStatus = StringUtils.isEmpty(micInfo.getPkStatus()) ? "0" : micInfo.getPkStatus();
        LoggerFacade.logDebugMessage("pkStatus:" + pkStatus);
        switch (pkStatus) {
            // Status "1" hides the taotai overlay and starts the flashing view's pulse.
            case "1":
                flashingView.setVisibility(VISIBLE);
                taotaiBgView.setVisibility(GONE);
                animation.start();
                break;
            // Status "2" shows the taotai overlay and stops and hides the flashing view.
            case "2":
                taotaiBgView.setVisibility(VISIBLE);
                flashingView.setVisibility(GONE);
                flashingView.clearAnimation();
                break;
            case "0":
                taotaiBgView.setVisibility(GONE);
                flashingView.setVisibility(GONE);
                flashingView.clearAnimation();
                break;
            // Any other status string leaves both overlays as they were.
            default:
                break;
        }
    }


}
