/*
 * Checks the small rules several utils features depend on, each through a public static helper.
 * The environment switch decides which IM app id is returned, and H5 URLs are built on the current
 * base URL. The other tests cover yuan-to-fen rounding, lenient Gson reading of numeric fields,
 * preference storage under an empty profile name, and RSA output size. `AppConfig` keeps the
 * environment as static state that outlives a test, so the environment test puts ONLINE back when
 * it finishes.
 */
package com.telroren.pimenton.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.utils.config.EnvType;
import com.telroren.pimenton.utils.json.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

/**
 * Rules the utils features rest on: environment and H5 URLs, money in fen, lenient JSON numbers,
 * old-style preferences, RSA for login and reports.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /**
     * Robolectric's application, used both to read the expected ids from resources and as the
     * context for preference calls.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void environmentPicksIdsAndH5PagesFollowTheBaseUrl() {
        // Switching to TEST must change both the flag and the app id that `getImAppId` returns.
        AppConfig.setCurrentEnv(EnvType.TEST);
        assertTrue(AppConfig.isTestEnv());
        assertEquals(app.getResources().getInteger(R.integer.im_app_id_test), AppConfig.getImAppId());
        // The page URL is the H5 base plus a relative path and the user id as a query parameter,
        // e.g. base + "prettyNumber?userId=7".
        assertEquals(AppConfig.getH5BaseUrl() + "prettyNumber?userId=7", AppConfig.getPersonalPrettyNumberUrl("7"));
        // An unknown stored environment falls back to the online id instead of failing.
        AppConfig.setCurrentEnv(9);
        assertEquals(app.getResources().getInteger(R.integer.im_app_id_online), AppConfig.getImAppId());
        // The environment is static and would leak into later tests in the same JVM, so it is
        // reset to ONLINE.
        AppConfig.setCurrentEnv(EnvType.ONLINE);
    }

    @Test
    public void yuanToFenRoundsToTheNearestFen() {
        // As a double, 0.29 is slightly below 0.29, so 0.29 * 100 truncates to 28; expecting 29
        // requires rounding to the nearest fen. Likewise 1.13 * 100 is 112.999… and must give 113.
        assertEquals(29, NumberUtils.yuanToFen(0.29));
        assertEquals(113, NumberUtils.yuanToFen(1.13));
        // Fen back to yuan keeps two decimals and a leading zero: 57 becomes "0.57".
        assertEquals("0.57", NumberUtils.fenToYuanString(57));
    }

    @Test
    public void lenientJsonReadsQuotedNumbersAndZeroesBadOnes() {
        // Quoted numbers are parsed ("12" gives 12, "2.5" gives 2.5f). A non-numeric string ("x")
        // and a JSON null both leave the field at 0 instead of throwing.
        Sample sample = GsonUtils.fromJson("{\"count\":\"12\",\"price\":\"x\",\"id\":null,\"score\":\"2.5\"}", Sample.class);
        assertEquals(12, sample.count);
        assertEquals(0L, sample.id);
        assertEquals(0.0, sample.price, 0.0);
        assertEquals(2.5f, sample.score, 0.0f);
    }

    @Test
    public void lenientJsonZeroesFractionsObjectsAndArraysAndReadsTheRest() {
        // A fraction aimed at an integer field is read as 0, not truncated: 1.5 into a long gives
        // 0 and 2.5 into an int gives 0. An object or array in a numeric field also gives 0, and
        // the later "name" field is still read, so one bad field does not abort the rest.
        Sample sample = GsonUtils.fromJson("{\"id\":1.5,\"count\":2.5,\"price\":{\"yuan\":1},\"score\":[1],\"name\":\"a\"}", Sample.class);
        assertEquals(0L, sample.id);
        assertEquals(0, sample.count);
        assertEquals(0.0, sample.price, 0.0);
        assertEquals(0.0f, sample.score, 0.0f);
        assertEquals("a", sample.name);
    }

    @Test
    public void spUtilsUsesTheDefaultProfileForAnEmptyName() {
        // The put returns true once the value is stored. Reading with a null name finds it, so ""
        // and null both resolve to the same default preferences file.
        assertTrue(SpUtils.putInt(app, "", "visits", 3));
        assertEquals(3, SpUtils.getIntWithDefault(app, null, "visits", 0));
    }

    @Test
    public void rsaEncryptsToOneKeyBlock() {
        String cipher = RsaUtils.encrypt("13800000000");
        // RSA output is as long as the key modulus, so 128 decoded bytes means one block of a
        // 1024-bit key for a short input like a phone number.
        assertEquals(128, Base64.getDecoder().decode(cipher).length);
        // Empty input gives an empty string rather than a cipher of nothing.
        assertEquals("", RsaUtils.encrypt(""));
    }

    /**
     * Gson fills these package-private fields by name. Primitive fields start at 0, which is what
     * the lenient reader leaves in place for bad input.
     */
    static class Sample {
        int count;
        double price;
        long id;
        float score;
        String name;
    }
}
