/*
 * Static helpers that build Android property animators for the gift reward display: a horizontal
 * slide, a vertical move combined with a fade, a short scale pulse for text, and frame-by-frame
 * drawable playback. The builders only configure and return animators, while playSequence chains
 * five of them into one AnimatorSet and starts it at once. Frame playback needs setFrameBackground
 * to run before startFrameAnimation, because the latter reads the view's background back.
 */
package com.telroren.pimenton.channel.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RewardAnimations {

    /**
     * 创建水平平移动画
     *
     * @param target       要设置动画的视图
     * @param star         开始位置
     * @param end          结束位置
     * @param duration     动画时长
     * @param interpolator 插值器
     */
    public static ObjectAnimator createTranslationXAnimator(final View target, float star, float end,
                                                            int duration, TimeInterpolator interpolator) {

        // "translationX" is applied through View.setTranslationX, so start and end are pixel
        // offsets from the laid-out position, not absolute coordinates.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", star, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);

        return animator;
    }


    public static ObjectAnimator createFadeSlideAnimator(final View target, float star, float end, int duration, int startDelay) {
        // Alpha runs from fully opaque to invisible whatever the translation values are, so the
        // view always ends hidden.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat("translationY", star, end),
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        );
        // The delay counts from when this animator is started, including when an AnimatorSet
        // starts it, so inside playSequence it adds a gap after the previous step.
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }


    /**
     * 按顺序组合五个动画并立即启动
     */
    public static AnimatorSet playSequence(ObjectAnimator scaleUpAnimator, ObjectAnimator holdOnAnimation,
                                           ObjectAnimator faceInAnimator, ObjectAnimator slideAnimator,
                                           ObjectAnimator fadeOutAnimation) {

        AnimatorSet set = new AnimatorSet();

        // Each step starts when the previous one ends: scale-up, hold, fade-in, slide, fade-out.
        set.play(scaleUpAnimator).before(holdOnAnimation);
        set.play(faceInAnimator).after(holdOnAnimation);
        set.play(slideAnimator).after(faceInAnimator);
        set.play(fadeOutAnimation).after(slideAnimator);
        // The set is already running when returned; callers keep it to cancel it or attach
        // listeners.
        set.start();
        return set;
    }

    /**
     * 设置帧动画到图片视图
     */
    public static void setFrameBackground(ImageView target, AnimationDrawable animationDrawable) {
        target.setBackground(animationDrawable);
    }

    /**
     * 播放帧动画
     */
    public static AnimationDrawable startFrameAnimation(ImageView target) {
        // Reads the background that setFrameBackground sets. Any drawable other than an
        // AnimationDrawable throws here; a null one leaves the view untouched and returns null.
        AnimationDrawable animationDrawable = (AnimationDrawable) target.getBackground();
        if (animationDrawable != null) {
            // The view is shown only when there is a drawable to play, so a view hidden by default
            // stays hidden otherwise.
            target.setVisibility(View.VISIBLE);
            animationDrawable.start();
        }
        return animationDrawable;
    }


    /**
     * 文字缩放动画，从1.3倍缩小到原始大小
     */
    public static ObjectAnimator createScalePulse(final TextView target) {
        // Both axes shrink together from 130% to 100% over 120 ms, so the text keeps its aspect
        // ratio during the pulse.
        PropertyValuesHolder propertyScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.3F, 1);
        PropertyValuesHolder propertyScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.3F, 1);
        PropertyValuesHolder propertyAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0F, 0, 1.0F);
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(target, propertyScaleX, propertyScaleY);
        pulseAnimator.setDuration(120);
        return pulseAnimator;
    }

}
