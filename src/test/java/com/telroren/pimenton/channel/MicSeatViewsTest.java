/*
 * Binds VoiceRoomMcInfoBean seats into the PK, plain and boss seat views and checks seat art,
 * overlays and name texts through view ids. art() tells which resource the seat image was loaded
 * from, using the Robolectric drawable shadow.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.pimenton.channel.widget.seatView.PKMicSeatView;
import com.telroren.pimenton.channel.widget.seatView.SimpleBossMicSeatView;
import com.telroren.pimenton.channel.widget.seatView.SimpleMicSeatView;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MicSeatViewsTest {

    /**
     * Without a user the name is left null too; every seat has mcStatus 1 and love value "12", so
     * only index, user and pkStatus vary between cases.
     */
    private static VoiceRoomMcInfoBean seat(int index, String userId, String pkStatus) {
        VoiceRoomMcInfoBean bean = new VoiceRoomMcInfoBean();
        bean.setIndex(index);
        bean.setUserId(userId);
        bean.setUserName(userId == null ? null : "Tom");
        bean.setMcStatus(1);
        bean.setPkStatus(pkStatus);
        bean.setLoveValue("12");
        return bean;
    }

    private static int art(View seatView) {
        ImageView seatImage = seatView.findViewById(R.id.iv_seat);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the test
        // compares mipmap ids rather than pixels.
        return shadowOf(seatImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pkSeatsShowTheirTeamAndTheEliminatedOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PKMicSeatView red = new PKMicSeatView(activity);
        // Seat 2, empty, with pkStatus "0" gets the red PK art.
        red.bindMicInfo(seat(2, null, "0"), 0, true, false);
        assertEquals(R.mipmap.ic_vr_mic_seat_pk_red, art(red));

        PKMicSeatView blue = new PKMicSeatView(activity);
        // Seat 6 with user 10001 and pkStatus "2" shows img_taotai_bg, while the name and love
        // value still come from the bean.
        blue.bindMicInfo(seat(6, "10001", "2"), 0, true, false);
        assertEquals(View.VISIBLE, blue.findViewById(R.id.img_taotai_bg).getVisibility());
        assertEquals("Tom", ((TextView) blue.findViewById(R.id.tv_seat_name)).getText().toString());
        assertEquals("12", ((TextView) blue.findViewById(R.id.tv_seat_love_value)).getText().toString());
    }

    @Test
    public void emptySeatsShowTheirArtAndTheBossSeatItsAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleMicSeatView plain = new SimpleMicSeatView(activity);
        plain.bindMicInfo(seat(3, null, null), 0, false, false);
        // An empty plain seat shows its index, "3", where a user name would go.
        assertEquals("3", ((TextView) plain.findViewById(R.id.tv_seat_name)).getText().toString());

        SimpleBossMicSeatView boss = new SimpleBossMicSeatView(activity);
        // Boss seat index 8 with no user shows svg_boss_seat, and the view reports 8 as its boss
        // seat index.
        boss.bindMicInfo(seat(8, null, null), 0, false, true);
        assertEquals(View.VISIBLE, boss.findViewById(R.id.svg_boss_seat).getVisibility());
        assertEquals(8, boss.getBossSeatIndex());

        // Rebinding the same view with a user hides the animation, so its visibility is decided on
        // every bind, not only on the first.
        boss.bindMicInfo(seat(8, "10002", null), 0, false, true);
        assertEquals(View.GONE, boss.findViewById(R.id.svg_boss_seat).getVisibility());
    }
}
