package com.telroren.pimenton.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.utils.PersistentValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature flags as the rest of the app reads them through ServiceCenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigServicesTest {

    @Test
    public void cachedRemoteConfigAnswersBeforeTheServerDoes() {
        Map<String, Object> lastConfig = new HashMap<>();
        lastConfig.put("playbackSignalVolume", 150);
        lastConfig.put("showNiceStore", true);
        Map<String, Object> riskControl = new HashMap<>();
        riskControl.put("RechargePage", Map.of("isHidden", 1, "msg", "closed"));
        lastConfig.put("riskControl", riskControl);
        new PersistentValue<Map<String, Object>>(new HashMap<>(), "DynamicConfigService") {
        }.setValue(lastConfig);

        // A fresh service: ServiceCenter's one may have been made, with its cache read, by an
        // earlier test in this sandbox.
        IDynamicConfigService config = new DynamicConfigService();
        config.init();

        assertEquals(150, config.getPlaybackSignalVolume());
        assertEquals(100, config.getRecordingSignalVolume());
        assertTrue(config.getConfigBoolean("showNiceStore", false));
        assertEquals("fallback", config.getString("missing", "fallback"));
        assertTrue(config.isInActiveByPolicy("RechargePage"));
        assertFalse(config.isInActiveByPolicy("HomePage"));
    }
}
