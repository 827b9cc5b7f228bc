/*
 * Draws RING_COUNT circles whose radius and opacity follow one progress value from 0 to 1. An
 * animator drives that value. Attach, detach and visibility changes all go through
 * updateAnimation, so at most one animator exists at a time.
 */
package com.telroren.pimenton.mvvm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A "live" marker: rings that spread from the centre and fade out, repeating while the view is
 * shown and attached.
 */
public class RadarView extends View {

    private static final int RING_COUNT = 2;
    /**
     * The time one ring takes to grow from the centre to the edge.
     */
    private static final long PERIOD_MS = 1500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke, converted to pixels.
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2CF2D9"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the largest ring inside the bounds; a view too small
        // for that draws nothing.
        float maxRadius = Math.min(cx, cy) - paint.getStrokeWidth();
        if (maxRadius <= 0) {
            return;
        }
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are spaced 1/RING_COUNT apart in phase: with 2 rings and progress 0.7, the
            // fractions are 0.7 and 0.2 (1.2 mod 1).
            float fraction = (progress + (float) i / RING_COUNT) % 1f;
            // Opacity falls as a ring grows: at fraction 0.7, alpha is (int) 76.5 = 76. This
            // replaces the alpha of the paint's colour.
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This is also called when an ancestor's visibility changes, and isShown checks the
        // ancestors, so hiding a parent stops the animation.
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        // Repeated attach or visibility calls must not start a second animator.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes isAnimating report false and lets the next start build a
            // fresh animator.
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null;
    }
}
