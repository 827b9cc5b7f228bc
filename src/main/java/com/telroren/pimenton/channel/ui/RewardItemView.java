/*
 * Drives one reward lane on the main thread. showGift resets the lane, slides it in from the left
 * edge and arms a 3 s leave timer. Each accepted addComboGift adds to the count, pulses and
 * restarts that timer, and leave fades the lane upward. A non-null giftBean marks the lane busy
 * until the fade ends.
 */
package com.telroren.pimenton.channel.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;

/**
 * One gift lane: slides a gift in ("name 送 gift xN"), stacks repeats of it as a combo while it
 * stays, then fades it out and tells its listener that the lane is free.
 */
public class RewardItemView extends AppCompatTextView {

    private static final int SLIDE_MS = 300;
    private static final int STAY_MS = 3000;
    private static final int FADE_MS = 300;

    private SendGiftBean giftBean;
    private int comboCount;
    /**
     * True from the start of the fade to its end, so a repeat that arrives while the lane clears
     * returns false.
     */
    private boolean leaving;
    private RewardAnimationListener rewardAnimationListener;
    /**
     * A single Runnable instance, so stay can cancel the leave already posted before it posts a
     * new one.
     */
    private final Runnable leaveTask = this::leave;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardItemView(Context context) {
        this(context, null);
    }

    public RewardItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setRewardAnimationListener(RewardAnimationListener listener) {
        this.rewardAnimationListener = listener;
    }

    public SendGiftBean getGiftBean() {
        return giftBean;
    }

    public boolean isIdle() {
        return giftBean == null;
    }

    public void showGift(SendGiftBean bean) {
        giftBean = bean;
        // Example: a gift sent as 5 shows x5, and a repeat of 3 then makes it x8.
        comboCount = bean.getSendSize();
        leaving = false;
        showText();
        // Alpha and vertical offset are reset so a reused lane starts from its resting place.
        setAlpha(1f);
        setTranslationY(0);
        setVisibility(VISIBLE);
        // Starts one screen width to the left of its place and ends at zero.
        RewardAnimations.createTranslationXAnimator(this, -getResources().getDisplayMetrics().widthPixels, 0,
                SLIDE_MS, new DecelerateInterpolator()).start();
        stay();
    }

    /** Adds a repeat of the shown gift to its combo; false once the lane is already leaving. */
    public boolean addComboGift(SendGiftBean bean) {
        if (giftBean == null || leaving) {
            return false;
        }
        comboCount += bean.getSendSize();
        showText();
        RewardAnimations.createScalePulse(this).start();
        stay();
        return true;
    }

    private void showText() {
        setText(giftBean.getUserName() + " 送 " + giftBean.getGiftName() + " x" + comboCount);
    }

    private void stay() {
        // Each call restarts the whole wait: a combo at 2.5 s moves the leave to 5.5 s.
        handler.removeCallbacks(leaveTask);
        handler.postDelayed(leaveTask, STAY_MS);
    }

    private void leave() {
        leaving = true;
        ObjectAnimator fade = RewardAnimations.createFadeSlideAnimator(this, 0, -getHeight(), FADE_MS, 0);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
                // Cleared before the listener runs, so the listener already sees the lane as idle.
                giftBean = null;
                leaving = false;
                if (rewardAnimationListener != null) {
                    rewardAnimationListener.onAnimationFinished();
                }
            }
        });
        fade.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(leaveTask);
        super.onDetachedFromWindow();
    }
}
