/*
 * Base for business services: onStart and onStop report this instance to the ServiceCallback read
 * from ServiceContext at construction time.
 */
package com.telroren.oak.componentkit.service;

/**
 * 业务组件基类
 */
public class AbsXService extends BaseService {

    private ServiceCallback absXServiceCallback;

    public AbsXService() {
        // Read once, so a callback set in ServiceContext later is not seen.
        absXServiceCallback = ServiceContext.getInstance().getCallback();
    }


    @Override
    protected void onStart() {
        absXServiceCallback.onServiceStart(this);
    }

    @Override
    protected void onStop() {
        absXServiceCallback.onServiceStop(this);
    }


}
