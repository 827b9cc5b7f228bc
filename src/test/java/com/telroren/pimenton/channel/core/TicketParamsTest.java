/*
 * Writes a fully filled room-entry ticket into a Parcel and reads it back through CREATOR,
 * checking that each field survives. This includes the float flag set after build and the nested
 * column bean.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketParamsTest {

    @Test
    public void roomEntryTicketReachesTheRoomPageWhole() {
        TicketParams ticket = new TicketParams.Builder()
                .setRoomId("r7").setLastUserId("u3").setFromId("u9").setFromType("2")
                .setUserAndDate("u9_0101").setEnterTypeTag(4).setActEnterTag(9)
                .setEnterVoiceColumnBean(new EnterVoiceColumnBean("u3", "Tom"))
                .build();
        // This is set on the built ticket rather than through the builder, so the parcel must also
        // carry fields changed after build.
        ticket.setFromFloat(true);

        Parcel parcel = Parcel.obtain();
        ticket.writeToParcel(parcel, 0);
        // The position must be rewound to 0 before reading, or createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0);
        TicketParams read = TicketParams.CREATOR.createFromParcel(parcel);

        assertEquals("r7", read.getRoomId());
        assertEquals("u3", read.getLastUserId());
        assertEquals("u9", read.getFromId());
        assertEquals("2", read.getFromType());
        assertEquals("u9_0101", read.getUserAndDate());
        assertEquals(4, read.getEnterTypeTag());
        assertEquals(9, read.getActEnterTag());
        assertTrue(read.isIsFromFloat());
        assertEquals("Tom", read.getEnterVoiceColumnBean().getUserName());
    }
}
