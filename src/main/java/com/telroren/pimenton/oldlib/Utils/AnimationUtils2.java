/*
 * Makes a slow pulsing effect: one scale animation grows a view to 105% around its centre over 500
 * ms, then reverses, and repeats forever. It is wrapped in an AnimationSet built with false, so
 * the child keeps its own interpolator.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationUtils2 {
    public static AnimationSet createScaleAnimationSet() {

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(createScaleAnimation());

        return set;
    }

    private static Animation createScaleAnimation() {
        Animation animation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
