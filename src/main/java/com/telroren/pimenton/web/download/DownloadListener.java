/*
 * Listener that is told a download has started, with its URL, user agent, content details and
 * length.
 */
package com.telroren.pimenton.web.download;

public interface DownloadListener {
    void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
