/*
 * Checks that resource URLs marked gjCache=1 are downloaded in the background by `WebCacheManager`
 * and then answered from the device by `WebResourceCache`. A local HttpServer stands in for the
 * CDN and returns the body "x" for every path. Because caching is asynchronous, lookups poll until
 * a response appears. Scripts and media are cached with their MIME types, while a .json file is
 * never cached.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;
import com.telroren.pimenton.web.cache.WebCacheManager;
import com.telroren.pimenton.web.cache.WebResourceCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Page resources marked gjCache=1 are downloaded once and then served from the device. */
@RunWith(RobolectricTestRunner.class)
public class WebCacheTest {

    /**
     * The download runs in the background, so this polls up to 100 × 50 ms = 5 s. It returns null
     * if nothing was cached by then.
     */
    private static WebResourceResponse cached(String url) throws InterruptedException {
        WebResourceResponse response = WebResourceCache.getResponse(url);
        for (int i = 0; i < 100 && response == null; i++) {
            Thread.sleep(50);
            response = WebResourceCache.getResponse(url);
        }
        return response;
    }

    @Test
    public void cachedResourcesAreServedWithTheirTypes() throws Exception {
        // Port 0 lets the system choose a free loopback port, read back below through
        // `getAddress`.
        HttpServer cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 200 with the one-byte body "x", so only the file extension tells the
        // resources apart.
        cdn.createContext("/", exchange -> {
            byte[] body = "x".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        cdn.start();
        try {
            String base = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/act/";
            // Before anything is requested for caching, no cached response exists.
            assertNull(WebResourceCache.getResponse(base + "app.js?gjCache=1"));
            for (String name : new String[]{"app.js", "data.json", "intro.mp4"}) {
                // Queues each URL for download. The gjCache=1 query is kept in the key used for
                // lookup.
                WebCacheManager.getInstance().cacheUrl(base + name + "?gjCache=1");
            }
            // The MIME type comes from the file extension: .js gives text/javascript and .mp4
            // gives video/mp4.
            assertEquals("text/javascript", cached(base + "app.js?gjCache=1").getMimeType());
            assertEquals("video/mp4", cached(base + "intro.mp4?gjCache=1").getMimeType());
            // A .json file is no script: it is left to the network.
            Thread.sleep(300);
            // After the wait, the .json resource is still not cached.
            assertNull(WebResourceCache.getResponse(base + "data.json?gjCache=1"));
        } finally {
            // Stops the server with no delay, even when an assertion failed.
            cdn.stop(0);
        }
    }
}
