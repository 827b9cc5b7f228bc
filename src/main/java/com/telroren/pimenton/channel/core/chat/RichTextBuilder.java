/*
 * Builds one styled chat line in a SpannableStringBuilder. Each append adds text, colored or
 * gradient text, or an inline image, with a span set over just the appended range. Images go in as
 * a placeholder string that an AlignedImageSpan draws over, and click handlers are ClickableSpans
 * over the same range. Calls chain, and getText returns the result for a TextView, which needs
 * enableLinkMovement before click spans get taps.
 */
package com.telroren.pimenton.channel.core.chat;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.channel.core.message.ui.AlignedImageSpan;
import com.telroren.pimenton.channel.core.message.ui.CustomForegroundSpan;
import com.telroren.pimenton.utils.BaseApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 聊天消息组装器
 */
@SuppressWarnings("UnusedReturnValue")
public class RichTextBuilder {

    /**
     * Each image takes these five characters of text; the span draws over them, but toString of
     * the result still contains them.
     */
    private static final String IMAGE_PLACEHOLDER = "<img>";

    /**
     * Alignment codes passed unchanged to AlignedImageSpan.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    /**
     * Has no members and source retention, so nothing checks the int at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Align {

    }

    /**
     * Returned as is by getText, so later appends also change text already handed out.
     */
    SpannableStringBuilder builder;

    public RichTextBuilder() {
        builder = new SpannableStringBuilder();
    }

    public SpannableStringBuilder getText() {
        return builder;
    }

    public RichTextBuilder append(final CharSequence charSequence) {
        builder.append(charSequence);
        return this;
    }

    public RichTextBuilder appendDrawableRes(@DrawableRes final int resId, @Align final int align) {
        return appendDrawableResClickable(resId, align, null);
    }

    public RichTextBuilder appendDrawable(@NonNull final Drawable drawable, @Align final int align) {
        return appendDrawableClickable(drawable, align, null);
    }

    /**
     * Unlike the drawable variants, the resource id is passed to the span as is, not resolved to a
     * Drawable here.
     */
    public RichTextBuilder appendResourceImage(@DrawableRes final int resourceId, @Align final int align) {
        final int startIndex = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        final int endIndex = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from extending this span over it.
        builder.setSpan(
                new AlignedImageSpan(resourceId, align),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public RichTextBuilder appendDrawableResClickable(@DrawableRes final int resId,
                                                      @Align final int align,
                                                      @Nullable ClickableSpan onclickSpan) {
        // Resolves the id to a Drawable with the application context from BaseApp, then takes the
        // drawable path.
        return appendDrawableClickable(ContextCompat.getDrawable(BaseApp.application, resId),
                align,
                onclickSpan);
    }

    public RichTextBuilder appendDrawableClickable(@NonNull final Drawable drawable,
                                                   @Align final int align,
                                                   @Nullable ClickableSpan onclickSpan) {
        builder.append("");
        // Indices are taken around the placeholder, so the image span and the optional click span
        // cover exactly its five characters; on an 8-character text they span 8 to 13.
        final int startIndex = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        final int endIndex = builder.length();
        final AlignedImageSpan imageSpan = new AlignedImageSpan(drawable, align);
        builder.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (onclickSpan != null) {
            builder.setSpan(onclickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }


    public RichTextBuilder appendSizedDrawable(@NonNull final Drawable drawable, @Align final int align, final int width, final int height) {
        builder.append("");
        final int startIndex = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        final int endIndex = builder.length();
        // Passes an explicit width and height to the span; this variant takes no click span.
        final AlignedImageSpan imageSpan = new AlignedImageSpan(drawable, width, height, align);
        builder.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Covers everything appended so far, from 0 to the current length, so call it after the
     * content; text appended later lies outside. For "Bob" plus one image, the span covers 0 to 8.
     */
    public RichTextBuilder applyClickSpan(ClickableSpan span) {
        final int end = builder.length();
        final int start = 0;
        if (span != null) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public RichTextBuilder appendColored(final CharSequence charSequence, @ColorInt final int color) {
        final int startIndex = builder.length();
        builder.append(charSequence);
        final int endIndex = builder.length();
        builder.setSpan(
                new ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Start and end are raw indices into the current text and must lie within 0 to its length; the
     * flag decides whether insertions at the edges join the span.
     */
    public RichTextBuilder setColorSpan(@ColorInt final int color, int start, int end, int flag) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, flag);
        return this;
    }

    public RichTextBuilder appendColoredClickable(final CharSequence charSequence,
                                                  @ColorInt final int color,
                                                  ClickableSpan clickSpan) {
        final int startIndex = builder.length();
        builder.append(charSequence);
        final int endIndex = builder.length();
        builder.setSpan(
                new ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color and click spans share one range, so the whole colored text is tappable.
        if (clickSpan != null) {
            builder.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public RichTextBuilder appendGradientText(final CharSequence charSequence,
                                              @ColorInt final int startColor,
                                              @ColorInt final int endColor) {
        final int startIndex = builder.length();
        builder.append(charSequence);
        final int endIndex = builder.length();
        builder.setSpan(
                new CustomForegroundSpan(startColor, endColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public static void enableLinkMovement(TextView textView) {
        // Click spans only get taps once the TextView has a LinkMovementMethod; an existing
        // movement method is kept, and a null view is ignored.
        if (textView != null && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
