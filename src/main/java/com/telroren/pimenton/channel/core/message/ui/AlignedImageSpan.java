/*
 * Sizes and draws a drawable inline with text, placed against the line according to align. getSize
 * reports the image width and widens the line's font metrics when the image is taller than the
 * text. draw then uses the same bounds to pick a vertical offset and translates the canvas there.
 * The bounds set in the constructors therefore fix both the space the image takes and the size it
 * is drawn at.
 */
package com.telroren.pimenton.channel.core.message.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.telroren.wtp.util.ServiceLocator;

/**
 * An image span placed against the line by align (RichTextBuilder.ALIGN_BOTTOM, _BASELINE,
 * _CENTER or _TOP), optionally drawn at a fixed width and height.
 */
public class AlignedImageSpan extends ImageSpan {
    /**
     * These values must match the align ints callers pass. In draw, any other value is drawn like
     * bottom, and in getSize like bottom or baseline.
     */
    private static final int ALIGN_BOTTOM = 0;
    private static final int ALIGN_BASELINE = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_TOP = 3;

    private final int align;

    /**
     * Loads the resource through the app context from ServiceLocator and leaves the drawable's
     * size to ImageSpan.
     */
    public AlignedImageSpan(@DrawableRes int resId, int align) {
        super(ServiceLocator.contextProvider.getContext(), resId);
        this.align = align;
    }

    public AlignedImageSpan(@NonNull Drawable drawable, int align) {
        super(drawable);
        this.align = align;
        // A drawable with empty bounds would report width 0 and draw nothing, so it falls back to
        // its intrinsic size.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public AlignedImageSpan(@NonNull Drawable drawable, int width, int height, int align) {
        super(drawable);
        this.align = align;
        // Sets the bounds on the drawable object itself, so any other user of the same drawable
        // sees this size too.
        drawable.setBounds(0, 0, width, height);
    }

    public int getAlign() {
        return align;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // Starting from the paint's metrics keeps the line at text height when the image is
            // not taller than the text.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            int lineHeight = pfm.descent - pfm.ascent;
            if (rect.height() > lineHeight) {
                // A tall image grows the line on the side it is not aligned to.
                int extra = rect.height() - lineHeight;
                // Example: ascent -16 and descent 4 give a line height of 20, and an image height
                // of 30 gives extra 10. TOP makes descent 14; CENTER makes ascent -21 and descent
                // 9; anything else makes ascent -26.
                if (align == ALIGN_TOP) {
                    fm.descent += extra;
                } else if (align == ALIGN_CENTER) {
                    fm.ascent -= extra / 2;
                    fm.descent += extra - extra / 2;
                } else {
                    fm.ascent -= extra;
                }
                // top and bottom must cover the new ascent and descent, or the layout would not
                // leave room for the taller line.
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
        // The width is the bounds' right edge, so a nonzero left offset adds to the space the span
        // takes.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float transY;
        // y is the baseline. With CENTER, y 100, ascent -16, descent 4 and height 30, transY = 100
        // - 6 - 15 = 79. BOTTOM uses the line's bottom instead of the text metrics.
        switch (align) {
            case ALIGN_TOP:
                transY = y + fm.ascent;
                break;
            case ALIGN_CENTER:
                transY = y + (fm.descent + fm.ascent) / 2f - rect.height() / 2f;
                break;
            case ALIGN_BASELINE:
                transY = y - rect.height();
                break;
            case ALIGN_BOTTOM:
            default:
                transY = bottom - rect.height();
                break;
        }
        // save and restore keep the translate from shifting whatever the canvas draws after this
        // span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
