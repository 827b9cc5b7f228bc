/*
 * Adds fixed pixel spacing around every RecyclerView item by writing the four configured sides
 * into outRect. The constructors set all four sides, only the bottom, or one side chosen by a
 * string constant; sides that are not set stay 0. Every item gets the same offsets, including the
 * first and the last.
 */
package com.telroren.pimenton.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.StringDef;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Lint limits the type argument to the four constants; with SOURCE retention there is no check
     * at runtime.
     */
    @StringDef({
            RIGHT_DECORATION,    TOP_DECORATION,    LEFT_DECORATION,    BOTTOM_DECORATION})
    @Retention(RetentionPolicy.SOURCE)
    private @interface DecorationType {
    }
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String TOP_DECORATION = "top_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";

    private int rightSpace = 0;
    private int topSpace = 0;
    private int leftSpace = 0;
    private int bottomSpace = 0;

    public SpaceItemDecoration(int rightSpace, int topSpace, int leftSpace, int bottomSpace) {
        this.rightSpace = rightSpace;
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
    }

    public SpaceItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    /**
     * An unrecognized string reaches default and leaves every side 0, so no spacing is added; a
     * null type throws NullPointerException from the string switch.
     */
    public SpaceItemDecoration(@DecorationType String type, int decorationSpace) {
        switch (type) {
            case RIGHT_DECORATION:
                rightSpace = decorationSpace;
                break;
            case TOP_DECORATION:
                topSpace = decorationSpace;
                break;
            case LEFT_DECORATION:
                leftSpace = decorationSpace;
                break;
            case BOTTOM_DECORATION:
                bottomSpace = decorationSpace;
                break;
            default:
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // The default implementation sets every side to 0; the configured values then replace all
        // four. Example: (BOTTOM_DECORATION, 16) gives each item 16 px below and 0 on the other
        // sides.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = topSpace;
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }
}
