/*
 * Shows a remote image inside text. A subclass's load calls loadImage, which starts a Glide
 * request bound to the text view. Each drawable the target receives is sized to its intrinsic
 * bounds and replaces the current one, and the text is set again so the layout calls getSize and
 * draw afresh. The size reported to the line comes only from the current drawable's bounds.
 */
package com.telroren.pimenton.channel.message;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView;

/**
 * An image span whose picture loads after its text is shown: load() starts it, and the text view
 * is redrawn with each drawable that arrives (placeholder, image or error).
 */
public abstract class AsyncImageSpan extends DynamicDrawableSpan {

    private final AsyncSpanTextView textView;
    /**
     * ColorDrawable(0) is transparent and its bounds start empty, so getSize returns 0 and the
     * span takes no width until a drawable arrives.
     */
    private Drawable drawable = new ColorDrawable(0);

    public AsyncImageSpan(AsyncSpanTextView textView) {
        super(ALIGN_BASELINE);
        this.textView = textView;
    }

    public abstract void load();

    protected void loadImage(String url, RequestOptions options) {
        // Glide.with(textView) ties the request to the lifecycle of the view's host.
        Glide.with(textView).load(url).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                show(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                show(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                show(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                show(placeholder);
            }
        });
    }

    private void show(@Nullable Drawable image) {
        // Glide passes null for a placeholder or error drawable that the options don't set; the
        // previous drawable is kept then.
        if (image == null) {
            return;
        }
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        drawable = image;
        // Setting the same text again forces a new layout, so getSize and draw pick up the new
        // bounds.
        textView.setText(textView.getText());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // The line gets as much room above the baseline as the image is tall and none below:
            // an image 40 pixels high gives ascent and top -40, descent and bottom 0.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // The width is the bounds' right edge, which is the intrinsic width since show sets left
        // to 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // The image's bottom is put at the line bottom, then for baseline alignment it is lifted
        // by the font descent: bottom 100, image height 40 and descent 8 give transY 52.
        int transY = bottom - b.getBounds().bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
