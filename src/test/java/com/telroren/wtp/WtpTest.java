/*
 * Checks parts of the wtp library used through static entry points: logging to a file, preferences
 * bound to a context obtained through `ServiceLocator`, preferences that expire, and
 * `DesedeCipher` encryption. The log and preference tests both use Robolectric's application.
 * `BooleanPreference` takes no context of its own, so the preferences test installs a
 * `ContextProvider` in `ServiceLocator` before creating one.
 */
package com.telroren.wtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.preference.BooleanPreference;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.DesedeCipher;
import com.telroren.wtp.utils.ExpiringPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WtpTest {

    /**
     * Robolectric's application, used as the context for the logger and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logsReachTheLogFileAtTheirOwnLevel() throws Exception {
        // The logger must be initialized with a context before `getLogPath` and the log calls are
        // used.
        LoggerFacade.initialize(app);
        LoggerFacade.logInfoMessage("room joined");
        File file = new File(LoggerFacade.getLogPath(), "logs.txt");
        String text = "";
        // Log lines are written asynchronously, so this rereads logs.txt for up to 50 × 100 ms = 5
        // s until the message appears.
        for (int i = 0; i < 50 && !text.contains("room joined"); i++) {
            Thread.sleep(100);
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        // An info message is written with the "I/" level prefix.
        assertTrue(text, text.contains("I/") && text.contains("room joined"));
    }

    @Test
    public void preferencesPersistAndExpire() throws Exception {
        // The provider must be set first, since the preference below finds its context through
        // `ServiceLocator`.
        ServiceLocator.setContextProvider(new ContextProvider() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public Application getApplication() {
                return app;
            }
        });
        BooleanPreference shown = new BooleanPreference(false, "guide_shown");
        // With nothing stored, the preference reports its default.
        assertTrue(shown.isDefault());
        assertTrue(shown.commit(true));
        // A new preference with the same key reads the committed value, so it was persisted rather
        // than cached in the object.
        assertTrue(new BooleanPreference(false, "guide_shown").get());

        ExpiringPrefs prefs = ExpiringPrefs.getInstance(app);
        prefs.putString("token", "abc", 60_000);
        // A lifetime of -1 stores the value as already expired.
        prefs.putInt("count", 3, -1);
        assertEquals("abc", prefs.getString("token", "none"));
        // The expired count reads as the default 0, while the token with lifetime 60,000 is still
        // returned just after being stored.
        assertEquals(0, prefs.getInt("count", 0));
    }

    @Test
    public void desedeRoundTrip() throws Exception {
        // The encrypted text must not contain the plain text, and decrypting it must give the
        // original back.
        String secret = DesedeCipher.encrypt("user-42");
        assertFalse(secret.contains("user-42"));
        assertEquals("user-42", DesedeCipher.decrypt(secret));
    }
}
