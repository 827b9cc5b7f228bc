/*
 * Clickable span drawn without underline; because it does not call super, the link color is also
 * skipped and the text keeps its own color.
 */
package com.telroren.pimenton.channel.core.chat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
