/*
 * Opens the app's web screens the way callers do and checks what shows. `WebLauncher` starts
 * `GJWebActivity` through an Intent, which Robolectric records and the test then builds itself.
 * Router JSON opens either the `GJWebDialog` panel or the full page. `FullWebDialog` is built
 * directly with a URL. In each case the `GJWebFragment` placed in the container id
 * `fl_web_container` holds the web view whose last loaded URL is checked.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.widget.webviewwidget.CustomWebView;
import com.telroren.pimenton.web.activity.GJWebActivity;
import com.telroren.pimenton.web.activity.GJWebDialog;
import com.telroren.pimenton.web.activity.WebLauncher;
import com.telroren.pimenton.web.dialog.FullWebDialog;
import com.telroren.pimenton.web.fragment.GJWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The web screens the app opens: the full-screen page, the bottom panel, and the full-screen dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void setUp() {
        // Installs the test context every web screen needs before any activity is built.
        TestContext.install();
    }

    @Test
    public void fullScreenPageShowsItsTitleAndLoadsTheUrl() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebLauncher.openWebActivityFull(host, "https://127.0.0.1/rules.html", true, "Rules", false);
        // `WebLauncher` only sends an Intent. Robolectric records it without starting anything, so
        // it is read back here.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GJWebActivity.class.getName(), started.getComponent().getClassName());

        // The recorded Intent is used to build the page, as the system would. Idling lets posted
        // window setup run before checking.
        GJWebActivity page = Robolectric.buildActivity(GJWebActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, page.getWindow().getStatusBarColor());
        View titleBar = page.findViewById(R.id.title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertTrue(containsText(titleBar, "Rules"));
        // The web fragment sits in the container id, and its view loaded the launcher's URL.
        GJWebFragment fragment = (GJWebFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        assertEquals("https://127.0.0.1/rules.html", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void aRecreatedPageStillClosesWhenThePageAsksTo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebLauncher.openWebActivityFull(host, "https://127.0.0.1/rules.html", true, "Rules", false);
        ActivityController<GJWebActivity> page =
                Robolectric.buildActivity(GJWebActivity.class, shadowOf(host).getNextStartedActivity()).setup();

        // Recreating rebuilds the activity and its fragment from saved state, so the close request
        // must still reach the new activity.
        page.recreate();
        GJWebFragment fragment = (GJWebFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        // Simulates the page finishing in the recreated fragment's web view. That event makes the
        // activity finish.
        fragment.getWebView().getWebViewCallback().onPageFinished();

        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aPageOpenedWithoutItsWebParameterCloses() {
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), GJWebActivity.class);
        // An Intent without the web parameter makes the activity finish during setup instead of
        // showing an empty page.
        assertTrue(Robolectric.buildActivity(GJWebActivity.class, bare).setup().get().isFinishing());
    }

    @Test
    public void routerJsonPicksThePanelOrThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "half" true opens the bottom panel. "webDpHeight" 400 sets its container height to 400
        // dp converted to pixels.
        WebLauncher.openWebUrlByRouter(host, "{\"webUrl\":\"https://127.0.0.1/gift.html\",\"half\":true,\"webDpHeight\":400}");
        ShadowLooper.idleMainLooper();
        // The panel is shown as the host's first fragment once the looper has run the transaction.
        GJWebDialog panel = (GJWebDialog) host.getSupportFragmentManager().getFragments().get(0);
        View container = panel.getDialog().findViewById(R.id.fl_web_container);
        assertEquals(SizeUtils.dp2px(400), container.getLayoutParams().height);
        // The web fragment lives in the panel's child fragment manager, not in the host's.
        GJWebFragment fragment = (GJWebFragment) panel.getChildFragmentManager().findFragmentById(R.id.fl_web_container);
        assertEquals("https://127.0.0.1/gift.html", shadowOf(fragment.getWebView()).getLastLoadedUrl());

        // nativePage 42 asks for the full-screen page instead.
        WebLauncher.openWebFromJson(host, "{\"webUrl\":\"https://127.0.0.1/act.html\",\"nativePage\":42}");
        // That request starts an Intent for `GJWebActivity` instead of adding a panel.
        assertEquals(GJWebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routerTextThatIsNotJsonOpensNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Text that is not JSON starts no activity and adds no fragment.
        WebLauncher.openWebUrlByRouter(host, "not json");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void fullWebDialogLoadsThePageWithScripts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog sets up its `CustomWebView` in the constructor, so JavaScript is on and the
        // URL loaded before it is shown.
        FullWebDialog dialog = new FullWebDialog(host, "https://127.0.0.1/lottery.html");
        CustomWebView webView = dialog.findViewById(R.id.webView);
        assertNotNull(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://127.0.0.1/lottery.html", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Depth-first search that is true when any `TextView` in the tree holds exactly the given
     * text.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
