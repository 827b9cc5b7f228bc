package com.telroren.pimenton.web.jssdk.base;

import java.util.List;

/**
 * Source of the JS modules to be exposed to a web page.
 */
public interface JsModuleProvider {
    List<BaseJsModule> getModules();
}
