package com.telroren.pimenton.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.telroren.oak.componentkit.service.ServiceCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;

/**
 * A gift animation is fetched into the app's resource folder, as resinfo and the web cache ask.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadModuleTest {

    @Test
    public void fileArrivesWholeUnderItsTargetName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = "svga-bytes".getBytes();
        HttpServer cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/res/", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        cdn.start();
        File dir = new File(app.getFilesDir(), ".props");
        try {
            String url = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/res/crown.svga";
            ServiceCenter.getService(IDownloadModule.class)
                    .download(Collections.singletonList(new DownloadTask.Builder(url, dir.getPath(), "crown.svga").build()));
            File target = new File(dir, "crown.svga");
            for (int i = 0; i < 100 && !target.exists(); i++) {
                Thread.sleep(50);
            }
            assertArrayEquals(content, Files.readAllBytes(target.toPath()));
            assertFalse(new File(dir, "crown.svga.temp").exists());
        } finally {
            cdn.stop(0);
        }
    }
}
