/*
 * Service base whose onStart and onStop report this instance to the ServiceCallback that
 * ServiceContext held at construction; it has the same shape as AbsXService.
 */
package com.telroren.oak.componentkit.service;

public class AbsMockXService extends BaseService {

    private ServiceCallback absXServiceCallback;

    public AbsMockXService(){
        // Read once, so a callback set in ServiceContext later is not seen by this instance.
        this.absXServiceCallback = ServiceContext.getInstance().getCallback();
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
