/*
 * Draws the view's text with a linear gradient of two or three colors. The colors come from XML
 * attributes or from setColors, and the degree picks the direction. onDraw builds the
 * LinearGradient only when the paint has no shader, then leaves it on the paint. setColors,
 * restoreInitialColors and each onLayout of an enabled view clear the shader, so the next draw
 * rebuilds it from the current colors and size. Colors read from XML are also kept apart, so
 * restoreInitialColors can bring them back after setColors replaces them.
 */
package com.telroren.pimenton.biz.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.biz.ui.R;

/**
 * 渐变色字体，同时支持XML的定义和setColors动态设置双色或者三色字体渐变色。
 * 在onDraw阶段，如果分配到Shader为空，那么开始处理绘制渐变色。
 */
public class GradientTextView extends AppCompatTextView {

    // 是否开启渐变颜色
    private boolean gradientEnabled;
    // 起始颜色值
    private int startColor;
    // 初始起始颜色值
    private int initialStartColor;
    // 中间颜色值（默认没有，在三色渐变下才会显示）
    private int middleColor;
    // 初始中间颜色值 （默认没有，在三色渐变下才会显示）
    private int initialMiddleColor;
    // 结束颜色值
    private int endColor;
    // 初始结束颜色值
    private int initialEndColor;
    // 渐变角度，仅支持0/90/180/270
    private int degree;
    // 是否存在中间颜色，默认没有，三色渐变会有
    private boolean hasMiddleColor;

    /**
     * This constructor skips init: a view created only in code draws a gradient once setColors
     * gives it one.
     */
    public GradientTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation from XML comes through here, so the gtv_ attributes are read right after the base
     * constructor.
     */
    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 从XML的属性基础上，获取设置的渐变色
     * @param attrs XML的属性值
     */
    private void init(AttributeSet attrs) {
        // The styleable array must be recycled before the method returns, which happens after the
        // attribute reads below.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        //开启代表XML中至少要指定渐变色的起始值。
        if (typedArray.hasValue(R.styleable.GradientTextView_gtv_startColor)) {
            gradientEnabled = true;
            // A missing gtv_degree gives 0, which onDraw draws left to right.
            degree = typedArray.getInt(R.styleable.GradientTextView_gtv_degree,0);
            startColor = typedArray.getColor(R.styleable.GradientTextView_gtv_startColor,0);
            initialStartColor = startColor;
            // A missing gtv_endColor gives color 0, so the gradient fades to fully transparent.
            endColor = typedArray.getColor(R.styleable.GradientTextView_gtv_endColor,0);
            initialEndColor = endColor;
            // Only a present gtv_middleColor turns on the three-stop gradient. Without it,
            // middleColor stays 0 and is not drawn.
            if (typedArray.hasValue(R.styleable.GradientTextView_gtv_middleColor)) {
                hasMiddleColor = true;
                middleColor = typedArray.getColor(R.styleable.GradientTextView_gtv_middleColor,0);
                initialMiddleColor = middleColor;
            }
        }
        // Returns the TypedArray to the system pool. It must not be read after this.
        typedArray.recycle();
    }

    /**
     * 恢复初始化XML中的色值
     */
    public void restoreInitialColors() {
        // The old shader is cleared, so the next onDraw builds one with these colors.
        startColor = initialStartColor;
        middleColor = initialMiddleColor;
        endColor = initialEndColor;
        getPaint().setShader(null);
        invalidate();
    }

    /**
     * 代码中设置渐变色的起始值，中间值和结束值。
     * @param startColor 起始颜色值
     * @param middleColor 中间渐变色值
     * @param endColor 结束颜色值
     */
    public void setColors(int startColor , int middleColor , int endColor) {
        // Like restoreInitialColors, the old shader is cleared and the view drawn again.
        gradientEnabled = true;
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
        getPaint().setShader(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The shader holds absolute pixel coordinates, so it is reused only while nothing cleared
        // it. A null shader means the colors or the layout changed since it was built.
        if (gradientEnabled && paint.getShader() == null) {
            LinearGradient linearGradient;
            switch (degree) {
                case 0:
                    // Runs from x=0 to x=width at y=0. For a 200 px wide view with three colors,
                    // the stops 0, 0.5 and 1 put startColor at 0, middleColor at 100 and endColor
                    // at 200.
                    linearGradient = new LinearGradient(0 , 0 , getWidth() , 0,
                            hasMiddleColor ? new int[]{startColor , middleColor , endColor} : new int[]{startColor , endColor},
                            hasMiddleColor ? new float[]{0f ,0.5f ,1.0f} :  new float[]{0f ,1.0f} ,
                            Shader.TileMode.CLAMP);
                    break;
                case 90:
                    // Starts at the bottom edge (y=height) and ends at the top, so startColor sits
                    // at the bottom.
                    linearGradient = new LinearGradient(0 , getHeight(), 0 ,0,hasMiddleColor ? new int[]{startColor , middleColor , endColor} : new int[]{startColor , endColor},
                            hasMiddleColor ? new float[]{0f ,0.5f ,1.0f} :  new float[]{0f ,1.0f},
                            Shader.TileMode.CLAMP);
                    break;
                case 180:
                    // Starts at the right edge and runs to x=0, the mirror of the 0 case.
                    linearGradient = new LinearGradient(getWidth() , 0 , 0 ,0,hasMiddleColor ? new int[]{startColor , middleColor , endColor} : new int[]{startColor , endColor},
                            hasMiddleColor ? new float[]{0f ,0.5f ,1.0f} :  new float[]{0f ,1.0f},
                            Shader.TileMode.CLAMP);
                    break;
                case 270:
                    // Runs from the top down to y=height, the reverse of 90.
                    linearGradient = new LinearGradient(0 , 0 , 0 , getHeight(),hasMiddleColor ? new int[]{startColor , middleColor , endColor} : new int[]{startColor , endColor},
                            hasMiddleColor ? new float[]{0f ,0.5f ,1.0f} :  new float[]{0f ,1.0f},
                            Shader.TileMode.CLAMP);
                    break;
                default:
                    // Any degree other than the four handled, such as 45, falls back to the
                    // left-to-right gradient.
                    linearGradient = new LinearGradient(0 , 0 , getWidth() , 0,hasMiddleColor ? new int[]{startColor , middleColor , endColor} : new int[]{startColor , endColor},
                            hasMiddleColor ? new float[]{0f ,0.5f ,1.0f} :  new float[]{0f ,1.0f},
                            Shader.TileMode.CLAMP);
                    break;
            }
            // The shader stays set on the text paint, so later draws skip the rebuild until
            // something clears it.
            paint.setShader(linearGradient);
        }
        // The base class draws the text with the paint, so the glyphs are filled by the shader set
        // above.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs on each layout pass, even when changed is false. The width or height the
        // gradient was built from may be out of date, so clearing the shader makes the next onDraw
        // rebuild it.
        if (gradientEnabled) {
            Paint paint = getPaint();
            paint.setShader(null);
        }
    }
}
