/*
 * Source of registry data for AbsServiceRegister: a real-service map, a mock-service map and a
 * lookup that may fall back to a default.
 */
package com.telroren.oak.componentkit.service;

import java.util.Map;

/**
 * service注册帮助类
 */
public interface ServiceRegisterHelper {

    AbsXService getServiceByName(Class<?> key, AbsXService defaultValue);

    Map<String, String> getAutoMockServicesMap();

    Map<String, String> getAutoServicesMap();

}
