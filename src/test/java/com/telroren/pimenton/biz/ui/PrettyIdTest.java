package com.telroren.pimenton.biz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroren.pimenton.aps.DynamicConfigService;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's pretty (nice) ID: shown on its level's frame, and, clicked, it opens the pretty-number
 * store page, which the app's start makes every ID's click do once the remote config shows the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PrettyIdTest {

    /** The remote config with the store shown. */
    public static class StoreShown extends DynamicConfigService {
        @Override
        public boolean getConfigBoolean(String key, boolean defaultValue) {
            return "showNiceStore".equals(key) || super.getConfigBoolean(key, defaultValue);
        }
    }

    @Test
    public void clickedPrettyIdOpensTheStoreOnlyWhenTheConfigShowsIt() {
        Application app = TestContext.install();
        try {
            IdNumberView id = new IdNumberView(app);
            id.setUserNumber("123", 8888, 3);
            TextView pretty = id.findViewById(R.id.tv_userid_special);
            assertEquals(View.VISIBLE, pretty.getVisibility());
            assertEquals("8888", pretty.getText().toString());

            pretty.performClick();
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app).getNextStartedActivity());

            TestContext.fake(IDynamicConfigService.class, StoreShown.class);
            pretty.performClick();
            ShadowLooper.idleMainLooper();
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals(CallboradWebViewActivity.class.getName(), store.getComponent().getClassName());
            assertTrue(store.getStringExtra("callborad_webUrl"), store.getStringExtra("callborad_webUrl").contains("prettyNumber?userId="));
        } finally {
            TestContext.fake(IDynamicConfigService.class, DynamicConfigService.class);
        }
    }
}
