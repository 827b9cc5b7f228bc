package com.telroren.pimenton.biz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.telroren.pimenton.aps.DynamicConfigService;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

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
        List<String> routed = new ArrayList<>();
        // No screen holds the store's route in this build: ARouter reports the route it was asked for.
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                routed.add(message);
            }
        });
        try {
            IdNumberView id = new IdNumberView(RuntimeEnvironment.getApplication());
            id.setUserNumber("123", 8888, 3);
            TextView pretty = id.findViewById(R.id.tv_userid_special);
            assertEquals(View.VISIBLE, pretty.getVisibility());
            assertEquals("8888", pretty.getText().toString());

            pretty.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(routed.toString(), routed.isEmpty());

            TestContext.fake(IDynamicConfigService.class, StoreShown.class);
            pretty.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(routed.toString(), routed.size() == 1 && routed.get(0).contains("/common/CallboradWebViewActivity"));
        } finally {
            TestContext.fake(IDynamicConfigService.class, DynamicConfigService.class);
            ARouter.setLogger(new DefaultLogger());
        }
    }
}
