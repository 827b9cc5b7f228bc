/*
 * A LottieAnimationView whose drawing catches any Exception thrown while rendering a frame and
 * logs it at debug level under its class tag. That frame is then skipped instead of the exception
 * leaving onDraw. Construction passes straight through to the Lottie view.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.wtp.log.LoggerFacade;

public class GJLottieAnimationView extends LottieAnimationView {
    private static final String TAG = "GJLottieAnimationView";

    public GJLottieAnimationView(Context context) {
        super(context);
    }

    public GJLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GJLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            // Only Exception is caught; Errors still propagate.
            LoggerFacade.logDebugWithThrowable(TAG, "onDraw", e);
        }
    }
}
