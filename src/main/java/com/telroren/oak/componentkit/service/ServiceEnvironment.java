/*
 * Host-supplied build-mode flags plus error and message reporting; ServiceCenter calls logMessage
 * when it falls back to a proxy service.
 */
package com.telroren.oak.componentkit.service;

public interface ServiceEnvironment {

    boolean isDebugMode();

    boolean isReleaseMode();

    void reportError(Throwable throwable, String msg, Object... objects);

    void logMessage(String msg, Object... arguments);

    void reportMessage(String msg, Object... arguments);

}
