/*
 * Writes a server-style map through one PersistentValue and reads it back through a second
 * instance under the same key, "DynamicConfigService". It then checks CachedConfigMap's typed
 * getters and their defaults.
 */
package com.telroren.pimenton.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.utils.PersistentValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote config as the app reads it after a restart: persisted as JSON, read back typed.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedConfigMapTest {

    @Test
    public void persistedConfigReadsBackItsNumbersAndFlags() {
        Map<String, Object> fromServer = new HashMap<>();
        fromServer.put("playbackSignalVolume", 150);
        fromServer.put("showNiceStore", true);
        // Each newCache call makes a separate instance, so the map read on the next line comes
        // from the stored key, not from the object that wrote it.
        newCache().setValue(fromServer);

        CachedConfigMap config = new CachedConfigMap(newCache().getValue());

        assertEquals(150, config.getIntValue("playbackSignalVolume", 180));
        // The int 150 also reads back as the long 150L after the round trip.
        assertEquals(150L, config.getLongValue("playbackSignalVolume", 0L));
        assertTrue(config.getBooleanValue("showNiceStore", false));
        // An absent key yields the given default, 100.
        assertEquals(100, config.getIntValue("recordingSignalVolume", 100));
    }

    /**
     * The empty braces make an anonymous subclass, which keeps Map<String, Object> in its generic
     * superclass signature.
     */
    private static PersistentValue<Map<String, Object>> newCache() {
        return new PersistentValue<Map<String, Object>>(new HashMap<>(), "DynamicConfigService") {
        };
    }
}
