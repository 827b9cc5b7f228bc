/*
 * Checks the party tab end to end against the backend. One user opens a voice room of their own,
 * then a second user signs in, opens the home page, switches to the party tab and waits for the
 * room list to fill. The last row must show the host's name, and tapping it must launch the voice
 * room activity with that room's id. Waits poll the main looper because loading and routing both
 * finish off the main thread.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBinding;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The 派对 tab lists the voice rooms the backend holds, and a tap on one enters it. */
@RunWith(RobolectricTestRunner.class)
public class PartyTabTest {

    interface Login {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);
    }

    /**
     * Stores the token from the login so later calls, including those made by the page, run as
     * this user.
     */
    private static void signIn(String phone, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        SpHelper.putString(UserInfoKeys.TOKEN,
                (String) HttpManager.INSTANCE.getRetrofit().create(Login.class).login(req).blockingFirst().get("token"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void listsTheHeldRoomsAndEntersTheOneTapped() throws InterruptedException {
        TestContext.install();
        signIn("13800000061", "派对主");
        // The host's own room is created here, and its id is kept to check the room entered later.
        String roomId = ApiManager.getApi().enterMyRoom().blockingFirst().getRoomId();
        // The viewer is signed in last, so the page loads and enters rooms as the viewer.
        signIn("13800000062", "看客");

        Homepage home = Robolectric.buildActivity(Homepage.class).setup().get();
        home.findViewById(R.id.tab_party).performClick();
        // Idling lets the tab switch attach the party page before its list is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.rv_live_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The newest room comes last.
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling and laying out make the last row bound, so its holder can be found.
        list.scrollToPosition(last);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        BindingViewHolder row = (BindingViewHolder) list.findViewHolderForAdapterPosition(last);
        // The row's binding shows the host's nickname, set at sign-in.
        assertEquals("派对主", row.<ListComponentStripRoomBinding>getBinding().tvHostName.getText().toString());

        // A room entry within a second (wall clock) of the last one, an earlier test's, counts as a double tap.
        Thread.sleep(1000);
        row.itemView.performClick();
        // ARouter starts it once its interceptors have run, off the main thread.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room is passed as a TicketParams parcel under room_with_param, and its id must match
        // the host's room.
        assertEquals(roomId, room.<TicketParams>getParcelableExtra("room_with_param").getRoomId());
    }
}
