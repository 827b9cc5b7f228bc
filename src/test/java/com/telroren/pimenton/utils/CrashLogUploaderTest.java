/*
 * Tests CrashLogUploader in two ways: sending crash files to a bucket URL, and marking a crash so
 * that the next start uploads the logs. The upload test writes a crash file, starts a local HTTP
 * server on loopback, and points LogPaths.cosBaseUrl at it. It then waits on two queues, one for
 * the URL that the callback reports and one for the bodies the server receives. The crash test
 * installs the handler over an empty default and checks the "crash_status" flag and how long the
 * handler took. Both tests restore the static state they change in finally blocks.
 */
package com.telroren.pimenton.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Support asks for logs: crash files are zipped under the user's id and uploaded to the log bucket.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogUploaderTest {

    @Test
    public void crashFilesAreZippedAndUploadedUnderTheUsersId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // mkdirs is called because the crash folder may not exist yet in a fresh sandbox.
        File crashDir = new File(LogPaths.crashCacheDir);
        crashDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(crashDir, "crash1.txt"))) {
            out.write("NullPointerException".getBytes(StandardCharsets.UTF_8));
        }
        // Each queue holds at most 2 items, and add throws once a queue is full.
        BlockingQueue<String> uploads = new ArrayBlockingQueue<>(2);
        BlockingQueue<byte[]> bodies = new ArrayBlockingQueue<>(2);
        // Port 0 lets the system pick a free port on loopback; the chosen port is read back
        // through getAddress.
        HttpServer bucket = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bucket.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(in.readAllBytes());
            }
            // A length of -1 tells HttpServer that the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        bucket.start();
        String bucketUrl = LogPaths.cosBaseUrl;
        // cosBaseUrl is a static field, so the old value is saved here and restored in finally for
        // the other tests.
        LogPaths.cosBaseUrl = "http://127.0.0.1:" + bucket.getAddress().getPort() + "/";
        try {
            CrashLogUploader.uploadCrashLogWithCallback(app, "42", uploads::add);
            // poll waits up to 10 seconds for the callback and returns null on a timeout, so the
            // test fails instead of hanging.
            String remote = uploads.poll(10, TimeUnit.SECONDS);
            // The URL itself is the failure message. It must start with the local base and end
            // with the user id "42" followed by "_BgLogs.zip".
            assertTrue(remote, remote.startsWith(LogPaths.cosBaseUrl) && remote.endsWith("_42_BgLogs.zip"));
            // take blocks until the server has stored a request body.
            assertEquals("crash1.txt", firstEntryNamed(bodies.take(), "crash1.txt"));
        } finally {
            bucket.stop(0);
            LogPaths.cosBaseUrl = bucketUrl;
        }
    }

    @Test
    public void aCrashIsMarkedSoThatTheNextStartUploadsItsLogs() {
        // The handler the app's start installs, here over no other one (the process's may be
        // another sandbox's).
        Thread.UncaughtExceptionHandler processHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Clearing the default first keeps any earlier handler out of the chain that catchCrashes
        // builds.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            CrashLogUploader.catchCrashes();
            assertFalse(SpHelper.getBoolean("crash_status"));
            long crashed = System.currentTimeMillis();
            // The installed handler is called directly, so it runs synchronously on the test
            // thread and its effects can be checked as soon as it returns.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            assertTrue(SpHelper.getBoolean("crash_status"));
            // The crash's log lines are flushed as soon as they are written, not after the
            // flush's two-second wait.
            assertTrue(System.currentTimeMillis() - crashed < 1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(processHandler);
        }
    }

    /**
     * Entries are matched by suffix, so a file stored under a folder, such as "x/crash1.txt",
     * still counts. The method returns null when no entry matches, which makes the equality check
     * fail.
     */
    private static String firstEntryNamed(byte[] zip, String name) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.getName().endsWith(name)) {
                    return name;
                }
            }
        }
        return null;
    }
}
