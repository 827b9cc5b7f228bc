package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    /**
     * 自定义画布绘制
     *
     * @param canvas {@link Canvas}
     * @param rc     {@link RectF}
     */
    void onHighlightDrew(Canvas canvas, RectF rc);
}
