package com.telroren.pimenton.share;

import com.telroren.oak.componentkit.service.AbsXService;

/**
 * Stand-in for the share SDKs: init only records that sharing was prepared.
 */
public class ShareServiceImpl extends AbsXService implements IShareService {

    private boolean initialized;

    @Override
    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
