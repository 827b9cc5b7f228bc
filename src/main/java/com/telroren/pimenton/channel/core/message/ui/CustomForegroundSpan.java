package com.telroren.pimenton.channel.core.message.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a left-to-right gradient from startColor to endColor, measured over
 * the text the paint draws.
 */
public class CustomForegroundSpan extends CharacterStyle implements UpdateAppearance {
    private final int startColor;
    private final int endColor;

    public CustomForegroundSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(startColor);
        float width = Math.max(1f, tp.getTextSize() * 4);
        tp.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.MIRROR));
    }
}
