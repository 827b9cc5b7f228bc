/*
 * Exercises DressCenterActivity end to end against the local backend. It logs in a user, stores
 * the token, seeds three dress items of types 01, 08 and 12 over HTTP, and opens the page. It
 * checks the tabs built from those types. Tapping the first item must make the backend report it
 * worn and show a preview with the user's name above the tabs. A worn nameplate must show again in
 * a second instance of the page. The backend's getAttireList answer is used as the record of what
 * is worn.
 */
package com.telroren.pimenton.oldcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.DressCenterActivity;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment.DressSubFragment;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The dress-up centre shows the dress types and items the backend holds, and tapping an item wears
 * it and shows it in the preview above the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class DressCenterTest {

    /**
     * Retrofit calls for seeding and checking backend state; worn posts a body and returns the
     * worn items as a list of maps.
     */
    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/userGrow/addDress")
        Flowable<Object> addDress(@Body Map<String, Object> req);

        @POST("intf/userGrow/getAttireList")
        Flowable<List<Map<String, Object>>> worn(@Body Map<String, Object> req);
    }

    /**
     * Polls up to 250 times, 20 ms apart, idling the main looper between checks; on timeout it
     * returns and the following assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Each item's image url points at the local backend as the dress id plus ".png", for example
     * d1 gives d1.png; the port comes from Backend.start.
     */
    private static void addDress(Calls calls, String type, String desc, String id, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("type", type);
        req.put("dressUpDesc", desc);
        req.put("dressId", id);
        req.put("dressName", name);
        req.put("url", "http://127.0.0.1:" + Backend.start() + "/" + id + ".png");
        calls.addDress(req).blockingFirst();
    }

    @Test
    public void showsTheDressItemsAndWearsTheTappedOne() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000091");
        login.put("userName", "Dresser");
        SpHelper.putString(UserInfoKeys.TOKEN, (String) calls.login(login).blockingFirst().get("token"));
        // Three types give three tabs; type 08 is added second, so tab 1 carries its description
        // as the title.
        addDress(calls, "01", "Seat frame", "d1", "Gold frame");
        addDress(calls, "08", "Chat bubble", "d2", "Blue bubble");
        addDress(calls, "12", "Nameplate", "d3", "Star plate");

        DressCenterActivity page = Robolectric.buildActivity(DressCenterActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The adapter is set only after the type list loads, so the tab checks wait on it.
        waitFor(() -> pager.getAdapter() != null);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Chat bubble", tabs.getTabAt(1).getText().toString());

        // Fragment 0 belongs to the first tab; its root view is the RecyclerView of that type's
        // items.
        RecyclerView list = (RecyclerView) ((DressSubFragment) page.getSupportFragmentManager().getFragments().get(0)).getView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // measure(0, 0) uses unspecified specs, and layout then creates the rows, so getChildAt(0)
        // exists; each row is a single TextView with the item name.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView item = (TextView) list.getChildAt(0);
        assertEquals("Gold frame", item.getText().toString());

        item.performClick();
        Map<String, Object> none = new HashMap<>();
        // Waits until the wear request has reached the backend, polling getAttireList with an
        // empty body.
        waitFor(() -> !calls.worn(none).blockingFirst().isEmpty());
        assertEquals("d1", calls.worn(none).blockingFirst().get(0).get("dressId"));

        // the worn seat's preview shows the wearer's name above the tabs
        ShadowLooper.idleMainLooper();
        TextView name = page.findViewById(R.id.dress_seat_nickname_tv);
        assertEquals("Dresser", name.getText().toString());
        int[] nameAt = new int[2];
        int[] tabsAt = new int[2];
        name.getLocationInWindow(nameAt);
        tabs.getLocationInWindow(tabsAt);
        assertTrue(name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
        // Window coordinates: the name's bottom edge, its top plus its height, must not pass the
        // top of the tabs.
        assertTrue(nameAt[1] + name.getHeight() <= tabsAt[1]);

        // a worn nameplate still shows on the page opened again (the backend answers what is worn)
        tabs.getTabAt(2).select();
        // Selecting tab 2 makes the pager create the third fragment, and a count of 3 shows it
        // exists.
        waitFor(() -> page.getSupportFragmentManager().getFragments().size() == 3);
        RecyclerView plates = (RecyclerView) page.getSupportFragmentManager().getFragments().get(2).getView();
        waitFor(() -> plates.getAdapter().getItemCount() == 1);
        plates.measure(0, 0);
        plates.layout(0, 0, 1080, 1920);
        plates.getChildAt(0).performClick();
        // Two worn items are now expected: the frame and the nameplate.
        waitFor(() -> calls.worn(none).blockingFirst().size() == 2);
        // A fresh activity holds none of the first one's state, so a visible nameplate preview
        // must come from the backend's worn list.
        DressCenterActivity again = Robolectric.buildActivity(DressCenterActivity.class).setup().get();
        TabLayout againTabs = again.findViewById(R.id.tabLayout);
        waitFor(() -> againTabs.getTabCount() == 3);
        againTabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertTrue(again.findViewById(R.id.dress_nmplate_iv).isShown());
    }
}
