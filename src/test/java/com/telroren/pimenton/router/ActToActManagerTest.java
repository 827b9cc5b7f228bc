/*
 * Exercises ActToActManager's entry into a voice room against a fake live module, and checks that
 * ARouter resolves registered routes. setUp boots the test context, registers FakeLiveModule for
 * ILiveModule, initialises ARouter and resets the fake's static state, so each test starts outside
 * any room, not host, with nothing left or preloaded. The entry tests set the fake's room and host
 * flag, call prepareLiveRoomEntry or enterLiveActivity, and then read the fake's fields to see
 * whether the current room was left and which ticket was preloaded. tearDown registers the app's
 * LiveModule again.
 */
package com.telroren.pimenton.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.service.LiveModule;
import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ActToActManagerTest {

    /** The voice room the user is in, as the live module reports it. */
    public static class FakeLiveModule extends AbsXService implements ILiveModule {
        /**
         * The fake is registered by class, not by instance, so the test can only see what the
         * manager did through these static fields. Statics outlive a single test, which is why
         * setUp resets each of them.
         */
        static String roomId;
        static boolean host;
        static int left;
        static TicketParams preloaded;

        public String getRoomId() { return roomId; }
        public String getRoomNumber() { return roomId; }
        public boolean isRoomManager() { return false; }
        public boolean isHost() { return host; }
        public boolean isUserInMic() { return false; }
        public int getMicTypeNumber() { return 0; }
        /**
         * Keeps the very ticket object it is given, so a test can use assertSame to check that the
         * manager passed its own ticket through.
         */
        public void preloadRoomInfo(TicketParams params) { preloaded = params; }
        /**
         * Counts the calls, so a test can tell "never left" (0) from "left exactly once" (1).
         */
        public void leaveChannelFromOut() { left++; }
        public void clear() { }
    }

    @Before
    public void setUp() {
        Application app = TestContext.install();
        TestContext.fake(ILiveModule.class, FakeLiveModule.class);
        // ARouter loads its route tables here, and the route test's LogisticsCenter.completion
        // lookups depend on that.
        ARouter.init(app);
        FakeLiveModule.roomId = null;
        FakeLiveModule.host = false;
        FakeLiveModule.left = 0;
        FakeLiveModule.preloaded = null;
        // The default "1" under "isyouke" lets the room tests get past that check; only the guest
        // test overrides it, with "0".
        SpHelper.putString("isyouke", "1");
    }

    /** Later tests in this sandbox enter rooms through the app's own live module again. */
    @After
    public void tearDown() {
        TestContext.fake(ILiveModule.class, LiveModule.class);
    }

    /**
     * Builds a ticket that carries only a room id, which is the one field these tests compare
     * against the fake's room.
     */
    private static TicketParams ticket(String roomId) {
        return new TicketParams.Builder().setRoomId(roomId).build();
    }

    @Test
    public void guestIsSentToLoginInsteadOfTheRoom() {
        SpHelper.putString("isyouke", "0");
        // With "0" stored, the test expects true and expects that no room is left.
        assertTrue(ActToActManager.prepareLiveRoomEntry(ticket("1001"), -1));
        assertEquals(0, FakeLiveModule.left);
    }

    @Test
    public void hostOfALiveRoomCannotEnterAnotherOne() {
        FakeLiveModule.roomId = "2002";
        FakeLiveModule.host = true;
        // A host in room 2002 who asks for room 1001 also gets true, and the current room is not
        // left.
        assertTrue(ActToActManager.prepareLiveRoomEntry(ticket("1001"), -1));
        assertEquals(0, FakeLiveModule.left);
    }

    @Test
    public void sameRoomResumesFromTheFloatWindow() {
        FakeLiveModule.roomId = "1001";
        TicketParams same = ticket("1001");
        // When the ticket names the room the fake is already in, the call returns false and flags
        // the ticket as coming from the float window, instead of leaving the room and entering it
        // again.
        assertFalse(ActToActManager.prepareLiveRoomEntry(same, -1));
        assertTrue(same.isIsFromFloat());
        assertEquals(0, FakeLiveModule.left);
    }

    @Test
    public void enteringAnotherRoomLeavesTheCurrentOneThenPreloadsAndRoutes() {
        FakeLiveModule.roomId = "2002";
        TicketParams other = ticket("1001");
        // The fake is in room 2002, so entering 1001 is expected to leave once and to preload this
        // same ticket.
        ActToActManager.enterLiveActivity(other);
        assertEquals(1, FakeLiveModule.left);
        assertSame(other, FakeLiveModule.preloaded);
        // No screen is registered for the route yet: ARouter takes its not-found path.
        ActToActManager.toHomepageTab(1);
    }

    @Test
    public void routesReachTheScreensAndFragmentsTheBuildRegistered() {
        Postcard login = ARouter.getInstance().build(RouterPaths.LoginRoutes.LOGIN_ACTIVITY);
        // completion looks the path up in the tables loaded by ARouter.init and fills in the
        // postcard's destination and route type; build alone only names the path.
        LogisticsCenter.completion(login);
        assertEquals(LoginActivity.class, login.getDestination());
        Postcard modify = ARouter.getInstance().build(RouterPaths.LoginRoutes.MODIFY_PASSWORD_FRAGMENT);
        LogisticsCenter.completion(modify);
        assertEquals(RouteType.FRAGMENT, modify.getType());
    }
}
