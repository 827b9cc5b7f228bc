/*
 * Holds one process-wide instance, created eagerly, that carries the environment, callback and
 * LogApi used by the service classes. The setters are plain field writes with no locking. Classes
 * that copy these values when they are constructed see only what was set before that point.
 */
package com.telroren.oak.componentkit.service;

public class ServiceContext {
    private static ServiceContext inst = new ServiceContext();
    private ServiceEnvironment env;
    private ServiceCallback callback;
    private LogApi logApi;

    private ServiceContext() {
    }

    public static ServiceContext getInstance() {
        return inst;
    }

    public ServiceEnvironment getEnv() {
        return env;
    }

    public ServiceCallback getCallback() {
        return callback;
    }

    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public LogApi getLogApi() {
        return logApi;
    }

    public void setEnv(ServiceEnvironment env) {
        this.env = env;
    }

    public void setLogApi(LogApi api) {
        this.logApi = api;
    }
}
