package com.telroren.pimenton.share;

/**
 * Sharing to other apps.
 */
public interface IShareService {

    /**
     * Prepares sharing; safe to call more than once.
     */
    void init();
}
