/*
 * Relies on Robolectric having run the application's start before each test, then checks what that
 * start left behind. This covers the build info in ServiceLocator, the main-process flag, moving
 * SharedPreferences values into MMKV, caching the OAID, and the activity stack kept by BaseApp.
 */
package com.telroren.pimenton.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.telroren.wtp.util.BuildInfo;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Process start: BaseApp and AppEnvironment.init, as PimentonApplication runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEnvironmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startUpReportsBuildValuesAndMovesOldPrefsIntoMmkv() {
        BuildInfo buildInfo = ServiceLocator.buildInfo;
        assertEquals(app.getPackageName(), buildInfo.getPackageName());
        assertEquals("1.0.18", buildInfo.getVersionName());
        assertTrue(buildInfo.isReleaseBuild());
        assertTrue(AppEnvironment.isMainProcess());

        // A value written by an older version in plain SharedPreferences is carried over once.
        app.getSharedPreferences("legacy", Context.MODE_PRIVATE).edit().putString("userId", "42").commit();
        assertEquals("42", new MmkvProvider().create(app, "legacy", false).getString("userId", ""));
        // The key is gone from the old store afterwards, so the value was moved rather than
        // copied.
        assertFalse(app.getSharedPreferences("legacy", Context.MODE_PRIVATE).contains("userId"));
    }

    @Test
    public void oaidIsFetchedOnceTheLibraryIsReadyAndKept() {
        // Before the library's init entry has run, nothing is stored under "key_oaid".
        OAIDUtil.getOAIDAsync(null);
        assertEquals("", SharedPrefs.getInstance(app).getString("key_oaid", ""));

        // After the init entry, getOAID returns a non-empty value and the same value is stored
        // under "key_oaid".
        OAIDUtil.INSTANCE.doAfterLibraryInitEntry();
        String oaid = OAIDUtil.getOAID();
        assertFalse(oaid.isEmpty());
        assertEquals(oaid, SharedPrefs.getInstance(app).getString("key_oaid", ""));
    }

    @Test
    public void baseAppTracksActivitiesAndFinishesThemAll() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        // The top of the stack is the activity that was set up most recently.
        assertSame(second.get(), BaseApp.activityStack.getTopContext());
        assertTrue(BaseApp.hasStartedActivities());

        BaseApp.activityStack.finishAllActivities();
        assertTrue(first.get().isFinishing());
        assertTrue(second.get().isFinishing());
        // Once every activity is finishing, the stack has no top and returns null.
        assertNull(BaseApp.activityStack.getTopContext());
    }
}
