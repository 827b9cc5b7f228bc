/*
 * Checks the chat-line text builder. A badge image, a coloured clickable name and plain text,
 * appended in order, give one spannable with each span at the right offsets. It also checks that
 * the no-underline clickable span keeps the paint colour while turning underline off.
 * enableLinkMovement must set LinkMovementMethod on a plain TextView but keep a movement method
 * already set.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.telroren.pimenton.channel.core.chat.NoUnderlineClickableSpan;
import com.telroren.pimenton.channel.core.chat.RichTextBuilder;
import com.telroren.pimenton.channel.core.message.ui.AlignedImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichTextBuilderTest {

    /**
     * An empty onClick is enough, since the tests only read spans and drawing state and never
     * click.
     */
    private final NoUnderlineClickableSpan nameClick = new NoUnderlineClickableSpan() {
        @Override
        public void onClick(View widget) {
        }
    };

    @Test
    public void chatLineCarriesBadgeColouredClickableNameAndText() {
        // The badge is appended at 20 by 10 with centre alignment, and the name carries both a
        // colour span and a click span.
        SpannableStringBuilder text = new RichTextBuilder()
                .appendSizedDrawable(new ColorDrawable(Color.RED), RichTextBuilder.ALIGN_CENTER, 20, 10)
                .appendColoredClickable("Tom", Color.BLUE, nameClick)
                .append(": hi")
                .getText();

        // The image stands as the five characters <img> in the text, so the name starts at offset
        // 5.
        assertEquals("<img>Tom: hi", text.toString());
        AlignedImageSpan badge = text.getSpans(0, text.length(), AlignedImageSpan.class)[0];
        assertEquals(0, text.getSpanStart(badge));
        // getSize of a replacement span returns its width, here the 20 given for the badge.
        assertEquals(20, badge.getSize(new Paint(), text, 0, 5, null));
        ForegroundColorSpan colour = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.BLUE, colour.getForegroundColor());
        assertEquals("Tom", text.subSequence(text.getSpanStart(colour), text.getSpanEnd(colour)).toString());
        ClickableSpan[] clicks = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, clicks.length);
        // There is exactly one click span, and it starts at 5, where the name begins after the
        // image text.
        assertEquals(5, text.getSpanStart(clicks[0]));

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        RichTextBuilder.enableLinkMovement(view);
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void linksKeepTheirColourWithoutUnderlineAndAnExistingMovementStays() {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.GREEN);
        paint.setUnderlineText(true);
        // The paint starts green and underlined, as a TextView would prepare it for a link, so the
        // test can see what updateDrawState changes and what it keeps.
        nameClick.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        assertEquals(Color.GREEN, paint.getColor());

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        MovementMethod own = ArrowKeyMovementMethod.getInstance();
        view.setMovementMethod(own);
        // The method set just before must still be there afterwards.
        RichTextBuilder.enableLinkMovement(view);
        assertSame(own, view.getMovementMethod());
    }
}
