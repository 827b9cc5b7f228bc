package com.telroren.pimenton.utils;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Says when a decorative animation is better skipped: the view is not on screen, or the system's
 * animations are switched off.
 */
public class AnimationGuard {

    public static final AnimationGuard guard = new AnimationGuard();

    public boolean shouldSkip(View view) {
        return view == null || !view.isShown() || !ValueAnimator.areAnimatorsEnabled();
    }
}
