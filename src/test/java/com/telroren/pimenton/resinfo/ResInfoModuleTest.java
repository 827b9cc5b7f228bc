/*
 * Runs the resource and download modules from ServiceCenter against a small HttpServer on the
 * loopback address, which records each requested path and serves fixed bytes. The first test
 * checks that a URL is fetched once per batch and not again once its file exists. The second test
 * holds the reply back, so that a second download of the same file is asked for while the first
 * one is still coming.
 */
package com.telroren.pimenton.resinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.download.DownloadTask;
import com.telroren.pimenton.download.IDownloadModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Gift and prop resources are fetched once into the app's files and found there afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ResInfoModuleTest {

    @Test
    public void resourcesDownloadOnceAndAreFoundAfterwards() throws Exception {
        byte[] content = "svga-bytes".getBytes();
        List<String> requested = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/res/", exchange -> {
            // The handler runs on the server's threads, so the list is locked while it is added
            // to.
            synchronized (requested) {
                requested.add(exchange.getRequestURI().getPath());
            }
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        cdn.start();
        try {
            String url = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/res/crown.svga";
            ResItem crown = new ResItem("crown", url, ResItem.PROPS_DIR);
            IResInfoModule resources = ServiceCenter.getService(IResInfoModule.class);
            // The same URL twice in one batch is fetched once.
            resources.downloadResItem(new ArrayList<>(Arrays.asList(crown, new ResItem("crown2", url, ResItem.PROPS_DIR))));

            File file = ResFileUtils.getResItemFile(crown);
            // Polls for up to 100 rounds of 50 ms, about five seconds, until the module sees the
            // file.
            for (int i = 0; i < 100 && !resources.isResItemExist(crown).first; i++) {
                Thread.sleep(50);
            }
            assertArrayEquals(content, Files.readAllBytes(file.toPath()));
            // The file now exists, so this call must send no request; the message lists the paths
            // if the count is wrong.
            resources.downloadResItem(crown);
            assertTrue(requested.toString(), requested.size() == 1);
        } finally {
            // Stops the server even when an assert fails, so that its port and threads do not
            // outlive the test.
            cdn.stop(0);
        }
    }

    @Test
    public void aSecondDownloadOfAFileStillComingIsToldWhenItCame() throws Exception {
        byte[] content = "mp3-bytes".getBytes();
        CountDownLatch release = new CountDownLatch(1);
        List<String> requested = new ArrayList<>();
        HttpServer cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/music/", exchange -> {
            synchronized (requested) {
                requested.add(exchange.getRequestURI().getPath());
            }
            try {
                // Holds the reply until the test counts the latch down, or until five seconds
                // pass, so both download calls are made while the first is still unanswered.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        cdn.start();
        try {
            String url = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/music/song.mp3";
            String dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music").getPath();
            List<Boolean> told = new ArrayList<>();
            IDownloadModule downloads = ServiceCenter.getService(IDownloadModule.class);
            downloads.download(new DownloadTask.Builder(url, dir, "song.mp3").setListener(told::add).build());
            // The same URL, folder and name a second time, while the first download is still
            // pending.
            downloads.download(new DownloadTask.Builder(url, dir, "song.mp3").setListener(told::add).build());

            release.countDown();
            for (int i = 0; i < 100 && told.size() < 2; i++) {
                Thread.sleep(50);
                // Idling the main looper lets results posted there reach the listeners; the loop
                // ends once both have arrived or after about five seconds.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(true, true), told);
            assertArrayEquals(content, Files.readAllBytes(new File(dir, "song.mp3").toPath()));
            // Both listeners hear true, and a single request served them both.
            assertEquals(1, requested.size());
        } finally {
            cdn.stop(0);
        }
    }
}
