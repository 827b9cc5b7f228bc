package com.telroren.pimenton.web.callback;

/**
 * Receives the end of a load: the final url and whether it succeeded.
 */
public interface ResultCallback {
    /**
     * 加载结束
     * @param url 结束url
     * @param success 是否成功
     */
    void onResult(String url, boolean success);
}
