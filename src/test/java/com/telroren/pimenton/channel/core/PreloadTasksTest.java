/*
 * Checks that the room preload tasks hand their result to a caller whether fetch is called while
 * the request is still running or after it has finished. Each test points the app at the local
 * backend, starts a task with run and waits by polling the task's private requesting flag through
 * reflection while idling the main looper. Callbacks record outcomes in one list. Success values
 * go in as they are, while failures and errors go in as strings starting with failed or error, so
 * a String result marks a call that did not succeed.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.preload.McInfoPreloadTask;
import com.telroren.pimenton.channel.core.liveroom.preload.RoomPreloadTask;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreloadTasksTest {

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty every time.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> ResultCallback<T> callback() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onFailed(int code, String msg) {
                results.add("failed " + msg);
            }

            @Override
            public void onError(String msg) {
                results.add("error " + msg);
            }
        };
    }

    private void waitFor(Object task) throws Exception {
        // The flag is looked up by name, so renaming the task's requesting field makes this helper
        // throw NoSuchFieldException.
        Field requesting = task.getClass().getDeclaredField("requesting");
        requesting.setAccessible(true);
        // Waits while requesting is true, up to 200 rounds of 25 ms, about five seconds. On
        // timeout it returns without failing and leaves the asserts to catch it.
        for (int i = 0; i < 200 && requesting.getBoolean(task); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
                .putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
    }

    @Test
    public void roomEntryAskedForWhileLoadingArrivesWhenReady() throws Exception {
        RoomPreloadTask task = new RoomPreloadTask(new TicketParams.Builder().setRoomId("r5").setEnterTypeTag(4).build());
        task.run();
        // fetch is called straight after run and before waitFor, so the task must keep the
        // callback until its result arrives.
        task.fetch(callback());

        waitFor(task);

        assertEquals(1, results.size());
        assertNotNull(results.get(0));
        // A String here would be one of the failed or error messages built in callback.
        assertEquals(false, results.get(0) instanceof String);
    }

    @Test
    public void micSeatsThatArrivedBeforeAnyoneAskedAreStillHandedOut() throws Exception {
        McInfoPreloadTask task = new McInfoPreloadTask(new TicketParams.Builder().setRoomId("r5").build());
        task.run();
        waitFor(task);

        // Here fetch comes after the request has ended, so the task must hand out the result it
        // stored. The asserts follow with no wait, so that answer has to come during this call.
        task.fetch(callback());

        assertEquals(1, results.size());
        assertEquals(true, results.get(0) instanceof List);
    }
}
