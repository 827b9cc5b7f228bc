/*
 * Process-wide entry point for component services, reached through a lazily created singleton.
 * init must run once before anything else. It installs the logger, environment and callback into
 * ServiceContext, then creates the ServiceLazyLoader and ServiceMgr that the static lookup,
 * register and start methods delegate to. getService turns a missing interface service into a
 * dynamic proxy whose methods return zero, false or null, so callers can invoke it without null
 * checks. A single worker HandlerThread is created on first use by runOnWorkerThread.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ServiceCenter {

    /**
     * Written only inside synchronized init; it stops a second init from replacing the registry
     * and manager.
     */
    private volatile boolean initialized;

    private static final String TAG = "ServiceCenter";
    /**
     * Boxed defaults returned by the proxy; each must match the method's return type, because
     * returning an Integer from a long method would make the proxy throw ClassCastException.
     */
    private static final Integer ZERO_INTEGER = 0;
    private static final Short ZERO_SHORT = 0;
    private static final Long ZERO_LONG = 0L;
    private static final Float ZERO_FLOAT = 0.0f;
    private static final Double ZERO_DOUBLE = 0.0d;
    private static final Boolean FALSE_BOOLEAN = false;
    private static final Byte ZERO_BYTE = 0;
    private static final Character ZERO_CHAR = 0;


    /**
     * Holder idiom: class initialisation creates INSTANCE on the first getInstance call,
     * thread-safely and without locks.
     */
    private static class SingletonHolder {
        static final ServiceCenter INSTANCE = new ServiceCenter();
    }

    private ServiceMgr serviceManager;

    private ServiceLazyLoader serviceRegistry;

    private ServiceCenter() {

    }

    //获取 service 实例
    @SuppressWarnings({"uninitialized", "unchecked"})
    public static <T> T getService(final Class<T> key) {
        if (key == null) {
            ServiceContext.getInstance().getLogApi().error(TAG, "getService null by key null");
            return null;
        }
        // Unchecked cast; this throws NullPointerException if init has not run, since
        // serviceManager is assigned only there.
        T returnValue = (T) getInstance().serviceManager.getService(key);
        if (returnValue == null) {
            ServiceContext.getInstance().getLogApi().error(TAG, "getService null by key " + key.getCanonicalName());
            // java.lang.reflect.Proxy only implements interfaces, so a class key with no service
            // gets null back.
            if (key.isInterface()) {
                //mock空实现
                ServiceContext.getInstance().getEnv().logMessage(TAG,  "generate dynamic proxy to cover null ! by key " + key.getCanonicalName());
                // A new proxy is built on every miss; none is cached.
                return (T) Proxy.newProxyInstance(key.getClassLoader(), new Class<?>[]{key}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

                        // For example, a boolean method gets false and a String or void method
                        // gets null; Object methods also pass through here, so the proxy's
                        // hashCode is 0 and its toString null.
                        Class<?> valueType = method.getReturnType();
                        Object returnV;
                        if (valueType == Integer.class || valueType == int.class) {
                            returnV = ZERO_INTEGER;
                        } else if (valueType == Short.class || valueType == short.class) {
                            returnV = ZERO_SHORT;
                        } else if (valueType == Long.class || valueType == long.class) {
                            returnV = ZERO_LONG;
                        } else if (valueType == Float.class || valueType == float.class) {
                            returnV = ZERO_FLOAT;
                        } else if (valueType == Double.class || valueType == double.class) {
                            returnV = ZERO_DOUBLE;
                        } else if (valueType == Boolean.class || valueType == boolean.class) {
                            returnV = FALSE_BOOLEAN;
                        } else if (valueType == Byte.class || valueType == byte.class) {
                            returnV = ZERO_BYTE;
                        } else if (valueType == Character.class || valueType == char.class) {
                            returnV = ZERO_CHAR;
                        } else {
                            returnV = null;
                        }
                        return returnV;
                    }
                });
            }
        }
        return returnValue;
    }

    public static <T> T get(final Class<T> key) {
        return getService(key);
    }

    public static ServiceCenter getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public static void addServiceRegister(AbsServiceRegister serviceRegister) {
        // Throws NullPointerException before init, which creates serviceRegistry.
        getInstance().serviceRegistry.setRegister(serviceRegister);
    }

    private HandlerThread workerThread = null;

    private Handler workerHandler = null;

    /**
     * synchronized, so concurrent first calls create only one thread and handler.
     */
    private synchronized void ensureWorkerThread() {
        if (workerThread == null) {
            workerThread = new HandlerThread("VideoManager");
            workerThread.start();
            // The thread is started before getLooper, which blocks until the thread's Looper
            // exists.
            workerHandler = new Handler(workerThread.getLooper());
        }
    }

    private void postToWorker(Runnable runnable) {
        // Reached only after ensureWorkerThread has set workerHandler.
        workerHandler.post(runnable);
    }

    public static void runOnWorkerThread(Runnable runnable) {
        getInstance().ensureWorkerThread();
        getInstance().postToWorker(runnable);
    }

    public static boolean startService(Class<?> key) {
        // Starts with null arguments; startServiceWithArguments passes a Bundle instead.
        return getInstance().serviceManager.startService(key, null);
    }

    public static boolean startServiceWithArguments(Class<?> key, Bundle args) {
        return getInstance().serviceManager.startService(key, args);
    }

    public static boolean isServiceAvailable(Class<?> key) {
        // True only for an instance known to the manager; the proxy fallback in getService does
        // not count.
        return getInstance().serviceManager.getService(key) != null;
    }

    public synchronized void init(LogApi logApi, ServiceEnvironment serviceEnvironment, ServiceCallback absXServiceCallback){
        // A second call logs and returns, keeping the first logger, environment and callback.
        if (initialized){
            ServiceContext.getInstance().getLogApi().error(TAG, "service center has been init !!! just return !!!");
            return;
        }
        initialized = true;
        // Services read the logger and callback from ServiceContext when constructed, so these
        // must be set before any service is created.
        ServiceContext.getInstance().setLogApi(logApi);
        ServiceContext.getInstance().setEnv(serviceEnvironment);
        ServiceContext.getInstance().setCallback(absXServiceCallback);

        serviceRegistry = new ServiceLazyLoader();

        serviceManager = new ServiceMgr(serviceRegistry);

    }

    public void destroy(){
        // Forwards to serviceManager, so calling it before init throws NullPointerException.
        serviceManager.enableTracking();
    }
}
