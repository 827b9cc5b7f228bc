/*
 * Starts services on demand and keeps the started instances keyed by their class. getService and
 * startService first check the started map without locking. On a miss they lock on the key class,
 * load the instance once through ServiceLazyLoader, run onStart through doStart and record the
 * instance. Each request passes through the dependency tracker, so nested starts appear as a tree.
 * LogApi and the environment are read from ServiceContext when the manager is built, so they must
 * be set there first.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceMgr {

    public static final String TAG = "ServiceMgr";

    private LogApi log = ServiceContext.getInstance().getLogApi();
    private ServiceEnvironment mEnv = ServiceContext.getInstance().getEnv();
    private ServiceDependencyTracker tracker = new ServiceDependencyTracker();
    private ConcurrentHashMap<Class<?>, AbsXService> startedServices = new ConcurrentHashMap<>();
    /**
     * Holds every instance the loader returned, kept even after a stop, so a later start reuses
     * the same object.
     */
    private ConcurrentHashMap<Class<?>, AbsXService> loadedServices = new ConcurrentHashMap<>();
    private ServiceLazyLoader loader;
    private static final int SLOW_START_MS = 200;

    public ServiceMgr(ServiceLazyLoader loader) {
        this.loader = loader;
    }

    /**
     * Callers already hold the key's lock, and the nested lock on the same class is reentrant.
     * When the service was not already started, release runs after the start attempt whatever its
     * outcome.
     */
    private AbsXService startServiceLocked(Class<?> clzz) {

        AbsXService service;
        synchronized (clzz) {
            service = getOrLoadLocked(clzz);
        }
        if (service == null) {
            log.infoWithArgs(this, "service (%s) hadn't started", clzz);
            return null;
        }
        tracker.beginService(service);
        boolean started = service.isStarted();
        if (!started) {
            started = ensureStarted(service);
            service.release();
        }
        tracker.endService();
        if (!started) {
            log.errorWithArgs(this, "service (%s) hadn't started", clzz);
            return null;
        }
        return service;
    }

    private AbsXService getStartedService(Class<?> clzz) {
        return startedServices.get(clzz);
    }

    /**
     * Returns the started instance if there is one, otherwise asks the loader. If the key is
     * already in loadedServices, this second load is reported, and the cached instance is returned.
     */
    private AbsXService getOrLoadLocked(Class<?> clzz) {
        AbsXService service = getStartedService(clzz);
        if (service == null) {
            // Reached when a loaded instance is not in the started map, such as after stopIfUnused
            // removed it. The message is reported and the same instance is reused.
            if (loadedServices.containsKey(clzz)) {
                mEnv.reportMessage("rawGetAndLoadServiceLocked run twice key " + ((clzz != null) ? clzz.toString() : "null"));
                return loadedServices.get(clzz);
            }
            service = loader.loadService(clzz);
            if (service != null) {
                loadedServices.put(clzz, service);
            }
        }
        return service;
    }

    private boolean ensureStarted(AbsXService service) {
        if (service == null) {
            log.info(this, "start service (%s) fail:service is null");
            return false;
        }
        if (service.isStarted()) {
            service.retain();
            return true;
        }
        return doStart(service);
    }

    @Deprecated
    private void stopIfUnused(AbsXService service) {

        // Stops only when the count is zero or less. Resetting mOnStartTimes lets a later doStart
        // run onStart again.
        if (service.getDependCount() <= 0) {
            service.onStop();
            service.setStarted(false);
            service.mOnStartTimes = 0;
            synchronized (startedServices) {
                startedServices.remove(service.getKey());
            }
        }
    }

    /**
     * Always returns true. mOnStartTimes counts entries into onStart and is reset only by
     * stopIfUnused, so a re-entrant start returns early without running onStart or calling retain.
     */
    private boolean doStart(AbsXService service) {
        if (!service.isStarted()) {
            try {
                long start = SystemClock.elapsedRealtime();
                // Guard against onStart being re-entered while the service is starting
                if (++service.mOnStartTimes > 1) {
                    mEnv.reportMessage("recursive onStart called " + service.getKey().getName());
                    return true;
                }
                service.onStart();
                start = SystemClock.elapsedRealtime() - start;
                // An onStart that takes more than 200 ms, for example 250 ms, is logged as an
                // error, but the start still counts.
                if (start > SLOW_START_MS) {
                    log.errorWithArgs(this, "service %s onStart() takes long time(  %d ms)", service, start);
                }
            } catch (Exception e) {
                // An exception from onStart is logged and reported, and the service is still
                // marked started below.
                log.errorWithThrowable(TAG, e);
                mEnv.reportError(e, "start service failed %s", service);
            }
            service.setStarted(true);

            log.trace(this, "setStarted " + service.getClass().getSimpleName() + service.getClass() + " " + service);
        }
        // Runs for a newly started service and for one that was already started, then puts the
        // instance under its key again.
        service.retain();
        synchronized (startedServices) {
            startedServices.put(service.getKey(), service);
        }
        return true;
    }

    @Deprecated
    private void releaseAndStop(AbsXService service) {
        service.release();
        stopIfUnused(service);
    }


    private boolean startWithArguments(Class<?> key, Bundle bundle) {

        AbsXService service;
        synchronized (key) {
            service = getOrLoadLocked(key);
        }
        if (service == null) {
            log.errorWithArgs(this, "start service (%s) fail:service is null", key);
            return false;
        }
        tracker.beginService(service);
        // Arguments are set before the start attempt so that onStart can read them. For a service
        // that is already started, ensureStarted only retains it, so the bundle is set but onStart
        // does not run.
        service.setArguments(bundle);
        log.trace(this, "startService.start " + key.getSimpleName() + key + " " + service);
        boolean result = ensureStarted(service);
        tracker.endService();
        return result;
    }

    /**
     * @return 返回服务实例。
     */
    public AbsXService getService(Class<?> key) {
        // Fast path without locking. The empty begin/end pair still records the service in the
        // dependency tree of any enclosing start.
        AbsXService service = getStartedService(key);
        if (service != null && service.isStarted()) {
            tracker.beginService(service);
            tracker.endService();
            return service;
        }
        synchronized (key) {
            return startServiceLocked(key);
        }
    }

    /**
     * @return 是否启动成功
     */
    public boolean startService(Class<?> key, Bundle bundle) {

        AbsXService service = getStartedService(key);
        // On this fast path the bundle is not applied to the service that is already started.
        if (service != null && service.isStarted()) {
            tracker.beginService(service);
            tracker.endService();
            return true;
        }
        synchronized (key) {
            return startWithArguments(key, bundle);
        }
    }

    public void enableTracking() {
        tracker.setEnabled(true);
    }

    /**
     * @return 是否关闭成功
     */
    @Deprecated
    public boolean stopService(Class<?> key) {
        AbsXService service = getStartedService(key);
        if (service == null) {
            log.errorWithArgs(this, "stop service (%s) fail:service is null", key);
            return false;
        }
        // release lowers the count, and the service is stopped only if getDependCount then reports
        // no users.
        synchronized (service) {
            releaseAndStop(service);
            return true;
        }
    }
}
