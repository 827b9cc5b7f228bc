package com.telroren.pimenton.utils;

/**
 * Debug host settings read by AppEnvironment from "gtp.config" in the app's external files
 * directory (JSON, parsed with Gson). Its presence alone switches debug mode on.
 */
public class HostConfigHolder {
}
