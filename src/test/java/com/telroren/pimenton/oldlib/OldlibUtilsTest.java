/*
 * Checks small text, date and colour helpers against fixed inputs: shortening, masking, counting,
 * splitting, token cleanup, a relative-time label and a colour drawn from a fixed palette.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.oldlib.Utils.DateUtils;
import com.telroren.pimenton.oldlib.Utils.ResourceUtils;
import com.telroren.pimenton.oldlib.Utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OldlibUtilsTest {

    @Test
    public void stringHelpersShortenMaskAndCut() {
        // Twelve characters keep the first ten plus an ellipsis, and a remark keeps four
        // characters inside parentheses. The middle four digits of an eleven-digit number are
        // masked, and 1250 shows as 1.3k. Empty and "null" pieces are dropped, getAfterSymbol
        // returns the text after the marker, and a sid value that repeats the key loses that
        // prefix.
        assertEquals("0123456789...", StringUtils.truncateNick("0123456789ab"));
        assertEquals("(abcd)", StringUtils.formatRemark("abcdef"));
        assertEquals("138****5678", StringUtils.maskMobile("13812345678"));
        assertEquals("1.3k", StringUtils.formatCount(1250));
        assertEquals(Arrays.asList("a", "b"), StringUtils.splitToValidList("a,,null,b", ","));
        assertEquals("page?id=1", StringUtils.getAfterSymbol("https://host/page?id=1", "://host/"));
        assertEquals("a?sid=XYZ", StringUtils.fixTokenString("a?sid=sidXYZ", "sid"));
    }

    @Test
    public void relativeTimeSaysYesterdayForTheDayBefore() {
        long now = System.currentTimeMillis();
        // A time of now is formatted exactly like a time from today.
        assertEquals(com.telroren.wtp.utils.TimeUtils.TODAY_FORMAT.format(now), DateUtils.formatRelativeTime(now));
        // A time exactly one day back gets the day-before prefix followed by a space.
        assertTrue(DateUtils.formatRelativeTime(now - 24L * 3600 * 1000).startsWith("昨天 "));
    }

    @Test
    public void randomColorIsOneOfThePalette() {
        TestContext.install();
        List<Integer> palette = Arrays.asList(0xFFB2A89C, 0xFFAF725C, 0xFF9D81C9, 0xFF93A4B1, 0xFF929AC4, 0xFF9FAE8E, 0xFFD4A4A3);
        // Twenty draws, each of which must be one of the seven listed values.
        for (int i = 0; i < 20; i++) {
            assertTrue(palette.contains(ResourceUtils.randomColor()));
        }
    }
}
