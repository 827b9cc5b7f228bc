/*
 * Unit checks for three small channel-core types. SourceClickListener tags a shared click listener
 * with an int id. UpMicInfo.parse reads upMicType from JSON text and returns null on empty or
 * malformed input. SendGiftBean has a natural order by time.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.telroren.pimenton.channel.core.binding.callback.SourceClickListener;
import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;
import com.telroren.pimenton.channel.core.data.bean.UpMicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelCoreBeansTest {

    @Test
    public void oneListenerTellsWhichViewWasClicked() {
        int[] clicked = {0};
        View[] source = {null};
        SourceClickListener.Listener listener = (id, view) -> {
            clicked[0] = id;
            source[0] = view;
        };
        View second = new View(RuntimeEnvironment.getApplication());
        // The first view gets id 1 but is never clicked, so a listener that sees 2 proves each
        // wrapper passes its own id along with the clicked view.
        new View(RuntimeEnvironment.getApplication()).setOnClickListener(new SourceClickListener(listener, 1));
        second.setOnClickListener(new SourceClickListener(listener, 2));

        second.performClick();

        assertEquals(2, clicked[0]);
        assertSame(second, source[0]);
    }

    @Test
    public void upMicTypeIsReadFromTheMessageData() {
        assertEquals(2, new UpMicInfo().parse("{\"upMicType\":2}").getUpMicType());
        assertNull(new UpMicInfo().parse(""));
        assertNull(new UpMicInfo().parse("{not json"));
    }

    @Test
    public void giftQueueSortsEarliestFirst() {
        SendGiftBean late = new SendGiftBean();
        late.setTime(2_000);
        SendGiftBean early = new SendGiftBean();
        // Thirty days apart: the difference does not fit an int.
        early.setTime(2_000 - 30L * 24 * 3600 * 1000);
        List<SendGiftBean> queue = new ArrayList<>(List.of(late, early));

        // The gap between the two times is 2,592,000,000 ms, more than Integer.MAX_VALUE
        // (2,147,483,647), so the early gift comes first only if compareTo compares the longs
        // without narrowing their difference to int.
        Collections.sort(queue);

        assertSame(early, queue.get(0));
    }
}
