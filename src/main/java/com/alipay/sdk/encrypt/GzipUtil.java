/*
 * Gzip-compresses and decompresses whole byte arrays in memory, copying through a 4096-byte
 * buffer. Each method builds a chain of in-memory streams and returns the finished output array. A
 * finally block closes every stream it opened, each in its own try, so a failing close neither
 * hides the result nor skips the remaining closes. Stream errors such as a missing gzip header
 * propagate as IOException to the caller.
 */
package com.alipay.sdk.encrypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The type Gzip util.
 */
public class GzipUtil {
    /**
     * Decompress byte [ ].
     *
     * @param compressed the compressed
     * @return the byte [ ]
     * @throws IOException the io exception
     */
    public static byte[] decompress(byte[] compressed)
            throws IOException {
        ByteArrayInputStream byteInput = null;
        ByteArrayOutputStream byteOutput = null;
        GZIPInputStream gzipInput = null;
        try {
            byteInput = new ByteArrayInputStream(compressed);
            gzipInput = new GZIPInputStream(byteInput);
            byteOutput = new ByteArrayOutputStream();
            int res = 0;
            byte[] buf = new byte[4096];
            // read returns -1 only at the end of the gzip data; each chunk may be shorter than the
            // buffer, so only res bytes are copied.
            while ((res = gzipInput.read(buf, 0, buf.length)) != -1) {
                byteOutput.write(buf, 0, res);
            }
            byteOutput.flush();
            byte[] uncompressed = byteOutput.toByteArray();
            return uncompressed;
        } finally {
            // Close failures are swallowed here; the array has already been taken, so they cannot
            // change the result.
            try {
                if (byteOutput != null) {
                    byteOutput.close();
                }
            } catch (Exception e) {
            }
            try {
                if (gzipInput != null) {
                    gzipInput.close();
                }
            } catch (Exception e) {
            }
            try {
                if (byteInput != null) {
                    byteInput.close();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Compress byte [ ].
     *
     * @param uncompressed the uncompressed
     * @return the byte [ ]
     * @throws IOException the io exception
     */
    public static byte[] compress(byte[] uncompressed)
            throws IOException {
        ByteArrayOutputStream byteOutput = null;
        GZIPOutputStream gzipOutput = null;
        ByteArrayInputStream byteInput = null;
        try {
            byteInput = new ByteArrayInputStream(uncompressed);
            byteOutput = new ByteArrayOutputStream();
            gzipOutput = new GZIPOutputStream(byteOutput);
            byte[] buf = new byte[4096];
            int res = 0;
            while ((res = byteInput.read(buf)) != -1) {
                gzipOutput.write(buf, 0, res);
            }
            gzipOutput.flush();
            // finish writes the remaining deflate data and the gzip trailer into byteOutput.
            // Without it, toByteArray would return a truncated stream that decompress rejects.
            gzipOutput.finish();
            byte[] compressed = byteOutput.toByteArray();
            return compressed;
        } finally {
            // Closing gzipOutput last is harmless because finish has already run and the array was
            // taken.
            if (byteInput != null) {
                try {
                    byteInput.close();
                } catch (Exception e) {
                }
            }
            if (byteOutput != null) {
                try {
                    byteOutput.close();
                } catch (Exception e) {
                }
            }
            if (gzipOutput != null) {
                try {
                    gzipOutput.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
