/*
 * Shows a combo counter over a Lottie animation and turns touches on that animation into combo
 * triggers. A press shorter than 200ms fires the trigger listener once. Holding fires it every
 * 500ms through a self-rescheduling RxJava timer, which is disposed on release, cancel or detach.
 * When the Lottie animation plays to its end, the timeout listener fires. showCombo restarts that
 * animation, so each new combo pushes the timeout back. The child views are looked up in
 * onFinishInflate, so the view must come from XML with those children before showCombo is called.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.utils.AnimationGuard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GiftComboView extends FrameLayout {
    private LottieAnimationView comboAnim;
    private Animator comboAnimator;
    private TextView comboText;
    private ComboTimeoutListener timeoutListener;
    private ComboTriggerListener triggerListener;

    /**
     * Press start from elapsedRealtime at ACTION_DOWN; ACTION_UP compares against it to tell a tap
     * from a hold.
     */
    private long lastTouchTime;
    /**
     * The pending 500ms timer of the hold-repeat chain; scheduleTimeout swaps in a new one each
     * round.
     */
    private Disposable timerDisposable;

    public GiftComboView(@NonNull Context context) {
        super(context);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnComboTimeoutListener(ComboTimeoutListener listener) {
        this.timeoutListener = listener;
    }

    public void setOnComboTriggerListener(ComboTriggerListener listener) {
        this.triggerListener = listener;
    }

    /**
     * Updates the number, restarts the combo animation from progress 0, and floats the number down
     * again.
     */
    public void showCombo(int combo) {
        comboText.setVisibility(VISIBLE);
        comboText.setText(String.valueOf(combo));
        comboAnim.setProgress(0);
        comboAnim.playAnimation();
        // The previous float is cancelled first so two animators never drive translationY at once.
        if(comboAnimator != null) {
            comboAnimator.cancel();
        }

        // When the guard skips, the Lottie animation has still restarted and the text keeps its
        // current offset.
        if(AnimationGuard.guard.shouldSkip(comboText)) {
            return;
        }
        // 上移10dp，但不低于0
        float offset = Math.max(comboText.getTranslationY() - DensityUtils.dp2px(getContext(), 10), 0);
        // Example: a previous float that ended at 35dp gives max(35-10, 0) = 25dp, and an offset
        // of 5dp gives 0.
        comboText.setTranslationY(offset);
        // The text then decelerates from that offset down to 35dp over 3000ms, so rapid combos
        // make it hop up and drift back each time.
        comboAnimator = ObjectAnimator.ofFloat(comboText, "translationY", offset, DensityUtils.dp2px(getContext(), 35));
        comboAnimator.setDuration(3000);
        comboAnimator.setInterpolator(new DecelerateInterpolator(2));
        comboAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the hold-repeat chain so no trigger fires after the view leaves the window.
        if(timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        comboAnim = findViewById(R.id.animCombo);
        comboText = findViewById(R.id.tvCombo);
        comboAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(timeoutListener != null) {
                    timeoutListener.onTimeout();
                }
            }
        });
        comboAnim.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the touch stream here; a view that does not
                // consume ACTION_DOWN receives no ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts the hold timer; the first repeat fires 500ms after the press.
                        lastTouchTime = SystemClock.elapsedRealtime();
                        scheduleTimeout();
                        break;

                    case MotionEvent.ACTION_UP:
                        if(timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                        // Example: release at 150ms gives one trigger; release at 350ms gives
                        // none; release at 1200ms gives none here, but the timer has already fired
                        // at 500ms and 1000ms.
                        if(SystemClock.elapsedRealtime() - lastTouchTime < 200) {
                            if(triggerListener != null) {
                                triggerListener.onTrigger();
                            }
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture stops repeating but never counts as a tap.
                        if(timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Replaces any pending timer with a one-shot 500ms timer. Its callback runs on the main
     * thread, fires the trigger and calls this method again, so it repeats until disposed.
     */
    private void scheduleTimeout() {
        if(timerDisposable != null) {
            timerDisposable.dispose();
        }

        // 按住期间每500ms触发一次
        timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(triggerListener != null) {
                            triggerListener.onTrigger();
                        }
                        scheduleTimeout();
                    }
                });
    }

    public interface ComboTimeoutListener {
        void onTimeout();
    }

    public interface ComboTriggerListener {
        void onTrigger();
    }
}
