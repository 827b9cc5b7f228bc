// Stand-in for MagicIndicator (JitPack com.github.hackware1993:MagicIndicator, not served): a line of
// the set width and height under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float roundRadius;
    private float lineWidth;
    private float lineHeight;
    /**
     * Stored but never read, unlike the library, which eases the line's two ends with these while
     * the pager scrolls.
     */
    private Interpolator startInterpolator;
    private Interpolator endInterpolator;
    private int position;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View parent = (View) getParent();
        if (!(parent instanceof android.view.ViewGroup)) {
            return;
        }
        View row = ((android.view.ViewGroup) parent).getChildAt(0);
        if (!(row instanceof android.view.ViewGroup) || ((android.view.ViewGroup) row).getChildCount() <= position) {
            return;
        }
        View title = ((android.view.ViewGroup) row).getChildAt(position);
        float center = (title.getLeft() + title.getRight()) / 2f;
        // MODE_MATCH_EDGE and MODE_WRAP_CONTENT both take the title's full width here, unlike the
        // library, which fits MODE_WRAP_CONTENT to the title's content.
        float width = mode == MODE_EXACTLY ? lineWidth : title.getWidth();
        canvas.drawRoundRect(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight(),
                roundRadius, roundRadius, paint);
    }
}
