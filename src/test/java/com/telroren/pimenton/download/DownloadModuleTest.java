package com.telroren.pimenton.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Resource files (gift animations, web cache) are fetched in the background and appear at their
 * target path only when whole.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadModuleTest {

    private static final byte[] BODY = "mp4-bytes".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gift.mp4", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsEachTaskToItsTargetAndLeavesNothingForAFailure() throws Exception {
        File dir = new File(folder.getRoot(), "gift");
        DownloadTask ok = new DownloadTask.Builder(url("/gift.mp4"), dir.getPath(), "1001.mp4").build();
        DownloadTask failing = new DownloadTask.Builder(url("/missing.mp4"), dir.getPath(), "1002.mp4").build();

        new DownloadModule().download(Arrays.asList(ok, failing));

        File target = ok.getTargetFile();
        for (int i = 0; i < 100 && !target.exists(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        assertArrayEquals(BODY, Files.readAllBytes(target.toPath()));
        assertFalse(failing.getTargetFile().exists());
        assertEquals(1, dir.listFiles().length);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
