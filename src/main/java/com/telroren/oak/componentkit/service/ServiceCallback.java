/*
 * Receives start, stop and event notices; BaseService and its subclasses pass themselves as the
 * service argument.
 */
package com.telroren.oak.componentkit.service;

public interface ServiceCallback {

    void onServiceStart(Object service);

    void onServiceStop(Object service);

    void onServiceEvent(Object service, Object event);

}
