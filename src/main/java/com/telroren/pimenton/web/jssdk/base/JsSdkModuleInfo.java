package com.telroren.pimenton.web.jssdk.base;

import java.util.List;

/** What the page learns of a module: its name, its callable methods, and whether it emits events. */
public class JsSdkModuleInfo {
    public String name;
    public List<String> methods;
    public boolean isNative;

    public JsSdkModuleInfo(String name, List<String> methods, boolean isNative) {
        this.name = name;
        this.methods = methods;
        this.isNative = isNative;
    }
}
