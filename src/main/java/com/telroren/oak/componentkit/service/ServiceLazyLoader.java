/*
 * Maps a service key class to a service instance. loadService first asks the register installed by
 * setRegister. If that gives nothing, loadByInvoke looks up an implementation class name by the
 * key's name, first in the primary map and then in the fallback map, and builds it by reflection.
 * Both paths set the key on the instance they return. Average lookup costs are kept in static
 * fields and written to the debug log.
 */
package com.telroren.oak.componentkit.service;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceLazyLoader {
    private static final String TAG = "ServiceLazyLoader";
    private Map<String, String> classNameMap = new HashMap<>();
    private Map<String, String> fallbackNameMap = new HashMap<>();
    private static int loadCount;
    /**
     * These fields are static, so every loader instance feeds the same averages.
     */
    private static long avgRegisterCostMs;
    private static long avgInvokeCostMs;
    private AbsServiceRegister register = null;

    /**
     * A null or empty primary entry falls through to the fallback map, and null is returned when
     * neither map has the name.
     */
    private String getClassName(Class<?> key) {
        String name = classNameMap.get(key.getName());
        if (TextUtils.isEmpty(name)) {
            name = fallbackNameMap.get(key.getName());
        }
        return name;
    }

    /**
     * Returns null while no register is set, and only a non-null service gets its key.
     */
    private AbsXService getRegisteredService(Class<?> clzz) {
        if (register == null) {
            return null;
        }
        AbsXService service = register.getService(clzz, null);
        if (service != null) {
            service.setKey(clzz);
        }
        ServiceContext.getInstance().getLogApi().debugWithArgs("getServiceByName", "bigon:%s,%s", clzz.getName(), service);
        return service;
    }

    /**
     * Only the first register is accepted, and later calls are logged and ignored. initServices
     * runs before the maps are read. Extra services join the primary map, and extra mock
     * services join the fallback (mock) map.
     */
    public synchronized void setRegister(AbsServiceRegister administrator) {
        if (register != null) {
            ServiceContext.getInstance().getLogApi().error(TAG, "mServiceRegister is not null !!! just return !!!");
            return;
        }
        administrator.initServices();
        classNameMap = administrator.getServices();
        Map<String, String> extra = administrator.getExtraServices();
        if (extra != null) {
            classNameMap.putAll(extra);
        }
        fallbackNameMap = administrator.getAutoMockServices();
        Map<String, String> extraMock = administrator.getExtraMockServices();
        if (extraMock != null) {
            fallbackNameMap.putAll(extraMock);
        }
        // The register is assigned last, so a call that throws partway leaves register null and a
        // later call may try again.
        register = administrator;
    }

    public AbsXService loadByInvoke(Class<?> key) {

        ServiceContext.getInstance().getLogApi().verboseWithArgs(this, "loadService %s,hash %s", key, key.hashCode());
        String className = getClassName(key);
        AbsXService service = null;
        if (className != null) {
            try {
                // The class needs an accessible no-argument constructor. After any of the three
                // caught exceptions the failure is reported and null is returned.
                service = (AbsXService) Class.forName(className).newInstance();
                service.setKey(key);
            } catch (ClassNotFoundException e) {
                ServiceContext.getInstance().getEnv().reportMessage("load service fail(classNotFound:%s-%s) ", key, className);
            } catch (InstantiationException e) {
                ServiceContext.getInstance().getEnv().reportMessage("load service fail(InstantiationException:%s-%s) ", key, className);
            } catch (IllegalAccessException e) {
                ServiceContext.getInstance().getEnv().reportMessage("load service fail(IllegalAccessException:%s-%s) ", key, className);
            }
        }
        return service;
    }

    public AbsXService loadService(Class<?> clzz) {

        ServiceContext.getInstance().getLogApi().verboseWithArgs(this, "ServiceLazyLoader %s,hash %s", clzz, clzz.hashCode());

        long start = System.currentTimeMillis();
        AbsXService service = getRegisteredService(clzz);
        long cost = System.currentTimeMillis() - start;
        // Running average of the lookup cost
        avgRegisterCostMs = avgRegisterCostMs == 0 ? cost : (avgRegisterCostMs + cost) / 2;
        ServiceContext.getInstance().getLogApi().debugWithArgs(TAG, "loadService instance avg cost:%s,%s", avgRegisterCostMs, cost);
        ServiceContext.getInstance().getLogApi().verboseWithArgs(this, "ServiceLazyLoader %s,mServiceRegister.getServiceByName bingo : %s", clzz, service != null);

        if (service == null) {
            // Reached when no register is set or the register has no instance for the key.
            service = loadByInvoke(clzz);
            cost = System.currentTimeMillis() - start;
            // Each new cost is averaged with the previous value, so the latest sample carries half
            // the weight: an average of 10 and a cost of 30 give 20. The cost is measured from the
            // same start, so it includes the register lookup.
            avgInvokeCostMs = avgInvokeCostMs == 0 ? cost : (avgInvokeCostMs + cost) / 2;
            ServiceContext.getInstance().getLogApi().debugWithArgs(TAG, "loadService loadServiceByInvoke avg cost:%s,%s", avgInvokeCostMs, cost);
        }
        return service;
    }
}
