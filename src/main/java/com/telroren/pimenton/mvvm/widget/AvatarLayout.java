/*
 * Each avatar is a square ImageView whose side is the row's measured height, clipped to an oval.
 * Its ring is a white oval background with a stroke, and padding of the same width keeps the image
 * inside that ring. Images load in the background through the image extension. Stroke changes
 * restyle the avatars already shown, and setAvatarList rebuilds them all.
 */
package com.telroren.pimenton.mvvm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telroren.pimenton.mvvm.utils.ImageExtKt;

import java.util.Collections;
import java.util.List;

/**
 * A row of round avatars (as on a room card), each with a stroke ring, set apart by a margin that
 * may be negative so they overlap. setAvatarList shows at most max avatars; with isAdd the empty
 * places up to max are shown as blank circles. With level on, each avatar is drawn above the
 * next one (the first on top); otherwise each is drawn above the one before.
 */
public class AvatarLayout extends LinearLayout {

    /**
     * Default ring colour, also used again when setStrokeColor gets a string it cannot parse.
     */
    private int strokeColor = Color.parseColor("#E2E2E2");
    private float strokeWidth;
    private boolean level;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setChildrenDrawingOrderEnabled(true);
        // Display density is pixels per dp, so the default ring is 1dp wide, e.g. 3 px at density
        // 3.
        strokeWidth = getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(String color) {
        // parseColor throws IllegalArgumentException for an unknown colour string, which falls
        // back to the default grey.
        try {
            strokeColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            strokeColor = Color.parseColor("#E2E2E2");
        }
        applyStroke();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        applyStroke();
    }

    public void setLevel(boolean level) {
        this.level = level;
        // Only a redraw is needed, because getChildDrawingOrder reads level each time the children
        // are drawn.
        invalidate();
    }

    public void setAvatarList(@Nullable List<String> urls, boolean isAdd, int max, int margin, boolean isLevel) {
        level = isLevel;
        removeAllViews();
        List<String> list = urls == null ? Collections.emptyList() : urls;
        // Example: 5 urls with max 3 and isAdd false give 3 avatars; 1 url with max 3 and isAdd
        // true gives 3 places, with only the first loaded.
        int count = isAdd ? max : Math.min(list.size(), max);
        for (int i = 0; i < count; i++) {
            ImageView avatar = createAvatar();
            // Starts at 0 by 0; onMeasure sets the width and height to the row height before each
            // measure.
            LayoutParams params = new LayoutParams(0, 0);
            // The first avatar has no margin, so the row starts flush; a margin of -8 pulls each
            // next avatar 8 px over the one before.
            params.leftMargin = i == 0 ? 0 : margin;
            addView(avatar, params);
            if (i < list.size()) {
                ImageExtKt.loadImage(avatar, list.get(i));
            }
        }
        applyStroke();
        requestLayout();
    }

    private ImageView createAvatar() {
        ImageView avatar = new ImageView(getContext());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clipping to the oval outline makes the square image round; the outline uses the view's
        // current size, so it follows the size set in onMeasure.
        avatar.setClipToOutline(true);
        avatar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        return avatar;
    }

    private void applyStroke() {
        // The width is rounded to whole pixels, e.g. 2.6 gives 3, and the same value serves as
        // stroke and padding so the image starts inside the ring.
        int padding = Math.round(strokeWidth);
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            // The white fill is what a blank place shows, and it shows through transparent parts
            // of an image.
            ring.setColor(Color.WHITE);
            ring.setStroke(padding, strokeColor);
            View child = getChildAt(i);
            child.setBackground(ring);
            child.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified or zero height falls back to 24dp, e.g. 72 px at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size == 0) {
            size = Math.round(24 * getResources().getDisplayMetrics().density);
        }
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.width = size;
            params.height = size;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Example with 3 children and level on: drawing positions 0, 1, 2 draw children 2, 1, 0,
        // so the first child is drawn last and sits on top.
        return level ? childCount - 1 - drawingPosition : drawingPosition;
    }
}
