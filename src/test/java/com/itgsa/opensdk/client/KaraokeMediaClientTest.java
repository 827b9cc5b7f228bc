/*
 * Tests the karaoke client and its auth step against a fake auth content provider. The client
 * calls the provider with its messenger's binder in the extras. The provider records the call and
 * posts the configured result code back through that messenger, which arrives only when the main
 * looper runs. Until then the client refuses to work, and it stays locked if the code is a
 * refusal. A last test checks the support-table matching, where the value default matches any
 * value.
 */
package com.itgsa.opensdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.itgsa.opensdk.client.util.ClientUtil;
import com.itgsa.opensdk.client.util.KtvSupportInfo;
import com.itgsa.opensdk.client.util.KtvSupportInfo.RecordSupportInfo;
import com.itgsa.opensdk.client.util.KtvSupportInfo.TrackSupportInfo;
import com.itgsa.opensdk.common.ServiceClient;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KaraokeMediaClientTest {

    /**
     * The authority the client calls for auth; the fake provider is registered under it.
     */
    private static final String AUTH_AUTHORITY = "com.oplus.ocs.out.OpenCapabilityThirdProvider";

    /** The OEM's auth provider: answers "auth" through the caller's messenger with a result code. */
    public static class AuthProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; each test sets the code before
         * registering it.
         */
        static int replyCode;
        /**
         * Stays static across tests, so a test that checks it clears it first.
         */
        static final List<String> callers = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Recorded as method:arg, for example auth:MEDIA_CLIENT.
            callers.add(method + ":" + arg);
            Message reply = Message.obtain();
            Bundle data = new Bundle();
            data.putInt("result_code", replyCode);
            reply.setData(data);
            try {
                // Replies through the caller's messenger, so the reply is queued on the client's
                // handler and not handled inside this call.
                new Messenger(extras.getBinder("callback")).send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            // The call's own return value carries nothing; the result travels only in the message.
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void karaokeClientRefusesUntilTheOemGrantsAuth() {
        // 1001 is the result code this test treats as a grant.
        AuthProvider.replyCode = 1001;
        AuthProvider.callers.clear();
        // Registers the fake provider under the auth authority before the client is first created.
        Robolectric.setupContentProvider(AuthProvider.class, AUTH_AUTHORITY);

        KaraokeMediaClient client = KaraokeMediaClient.getInstance(RuntimeEnvironment.getApplication());
        // Reported as available even though the auth reply has not been handled yet.
        assertTrue(client.isAvailable());
        // Creating the client made exactly one auth call, with the client name MEDIA_CLIENT as its
        // argument.
        assertEquals(Collections.singletonList("auth:MEDIA_CLIENT"), AuthProvider.callers);

        // Before the reply is delivered, the setter is ignored and getters return -1 or null.
        client.setMicVolume(7);
        assertEquals(-1, client.getMicVolume());
        assertNull(client.getEqualizerTypes());

        // Running the main looper delivers the auth reply and unlocks the client.
        shadowOf(Looper.getMainLooper()).idle();
        client.setMicVolume(7);
        assertEquals(7, client.getMicVolume());
    }

    @Test
    public void refusedAuthIsReportedAndKeepsTheClientLocked() {
        // 1003 is the result code this test treats as a refusal.
        AuthProvider.replyCode = 1003;
        Robolectric.setupContentProvider(AuthProvider.class, AUTH_AUTHORITY);
        List<Integer> codes = new ArrayList<>();
        boolean[] connected = new boolean[1];
        // A minimal client subclass that starts auth in its constructor, so the reply is still
        // queued when the callbacks are set on the next line.
        class Client extends ServiceClient<Client> {
            Client() {
                authenticate(RuntimeEnvironment.getApplication(), "TEST", true);
            }

            @Override
            public int getVersion() {
                // Reads the base class's authorized flag, so -1 means auth never succeeded.
                return authorized ? 1 : -1;
            }
        }

        // Both setters return the client itself, so they chain. The callback collects every result
        // code, and the listener records whether a connection was reported.
        Client client = new Client().setCallback(codes::add).setConnectionListener(() -> connected[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        // A refusal reaches the callback exactly once, with the provider's raw code, and no
        // connection is reported.
        assertEquals(Collections.singletonList(1003), codes);
        assertFalse(connected[0]);
        assertEquals(-1, client.getVersion());
    }

    @Test
    public void ktvSupportTableMatchesWithDefaultAsWildcard() {
        // One track row and one record row, with default in several fields.
        KtvSupportInfo table = new KtvSupportInfo();
        table.trackSupportInfos = Collections.singletonList(
                new TrackSupportInfo("music", "default", "pcm16", "default"));
        table.recordSupportInfos = Arrays.asList(
                new RecordSupportInfo("default", "48000", "pcm16", "default", "mic"));

        // The row's default sample rate and last field match 44100 and fast, and the other fields
        // are equal.
        assertTrue(ClientUtil.isTargetAudioSupported(table, new TrackSupportInfo("music", "44100", "pcm16", "fast")));
        // The first field, music against voice, is not a wildcard, so the row does not match.
        assertFalse(ClientUtil.isTargetAudioSupported(table, new TrackSupportInfo("voice", "44100", "pcm16", "fast")));
        // The record row's default first field matches any, and 48000 and pcm16 match exactly.
        assertTrue(ClientUtil.isTargetAudioSupported(table, new RecordSupportInfo("any", "48000", "pcm16", "x", "mic")));
        // The final field differs, mic against usb, so the row does not match.
        assertFalse(ClientUtil.isTargetAudioSupported(table, new RecordSupportInfo("any", "48000", "pcm16", "x", "usb")));
        // A null target is not supported and does not throw.
        assertFalse(ClientUtil.isTargetAudioSupported(table, null));
    }
}
