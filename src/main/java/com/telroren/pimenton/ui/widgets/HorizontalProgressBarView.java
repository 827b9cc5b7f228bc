/*
 * A ProgressBar that draws a caller-supplied label over the bar after its normal drawing.
 * onMeasure stores the usable width between the paddings in barWidth. onDraw combines that width
 * with the progress ratio to place the label. The label starts at the middle of the filled part
 * when that part is at least as wide as the text, and otherwise at the middle of the whole bar.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroren.pimenton.ui.R;

public class HorizontalProgressBarView extends ProgressBar {


    /**
     * The paint is reused across draws. On the first frame, measureText uses the constructor's
     * text size and the default typeface, because the font is set only after measuring.
     */
    private Paint paint = new Paint();
    /**
     * This is the width available for the bar in pixels, and it stays zero until the first
     * measure.
     */
    private int barWidth;
    private String text = "";

    public HorizontalProgressBarView(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(SizeUtils.sp2px(12.0F));
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The origin moves to the left padding and the vertical middle, so x is relative to the
        // bar start and y is relative to the centre line.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        // This is the filled fraction, for example progress 30 of max 100 gives 0.3. The float
        // multiply avoids integer division.
        float rate = getProgress() * 1.0f / getMax();
        String text = this.text;
        //判断text 绘制文本的长度和 当前进度条的长度
        int textWidth = (int) paint.measureText(text);
        // For example, with barWidth 300 and rate 0.3 the filled part is 90 px, so a 100 px label
        // takes the first branch.
        float currentWidth = rate * barWidth;
        if (currentWidth < textWidth) {
            final float x = barWidth / 2;
            // This is the baseline offset that centres the text vertically. Ascent is negative, so
            // ascent -12 and descent 4 give y = 4.
            int y = (int) (-(paint.descent() + paint.ascent()) / 2);
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.bebasneuebold);
            paint.setTypeface(font);
            paint.setColor(ColorUtils.getColor(R.color.color_282828));
            paint.setTextSize(SizeUtils.sp2px(12.0F));
            // x is where the text begins, because the paint keeps its default left alignment.
            canvas.drawText(text, x, y, paint);
        } else {
            int y = (int) (-(paint.descent() + paint.ascent()) / 2);
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.bebasneuebold);
            paint.setTypeface(font);
            paint.setColor(ColorUtils.getColor(R.color.color_282828));
            paint.setTextSize(SizeUtils.sp2px(12.0F));
            // The start point is half the filled width, so it moves right as progress grows.
            canvas.drawText(text, currentWidth / 2, y, paint);
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, getMeasuredHeight());
        // The padding is excluded because onDraw translates the canvas by the left padding.
        barWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * This does not invalidate the view, so the new label appears on the next draw.
     */
    public void setTextStr(String s) {
        this.text = s;
    }
}
