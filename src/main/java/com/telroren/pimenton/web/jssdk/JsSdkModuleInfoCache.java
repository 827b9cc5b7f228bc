/*
 * Builds and caches, per business type, the module description that JsBridge.getModuleInfo returns
 * to pages. On the first request for a busi, it gets module objects from the JsModuleRegistry
 * providers. For each module it records the name, the @Compatible methods the class declares and
 * whether it is an event emitter. It then destroys those module objects and stores the list. Later
 * requests for the same busi return the stored list without touching the registry.
 * JsSdkModuleManager also calls loadModules to get the modules it keeps.
 */
package com.telroren.pimenton.web.jssdk;

import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.core.JsModuleRegistry;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.JsEmitterModule;
import com.telroren.pimenton.web.jssdk.base.JsModuleProvider;
import com.telroren.pimenton.web.jssdk.base.JsSdkModuleInfo;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.EmptyUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JS模块声明信息
 */
public class JsSdkModuleInfoCache {

    private final static String TAG = "JsSdkModuleInfoHolder";

    /**
     * This static HashMap is read and written only on the synchronized getModuleInfoJson path. An
     * empty list is cached too, so each busi is resolved once for the life of the process.
     */
    private static Map<String, List<JsSdkModuleInfo>> moduleInfoCache = new HashMap<>();

    private volatile static JsSdkModuleInfoCache instance;

    public static JsSdkModuleInfoCache getInstance() {
        if (instance == null) {
            synchronized (JsSdkModuleInfoCache.class) {
                if (instance == null) {
                    instance = new JsSdkModuleInfoCache();
                }
            }
        }
        return instance;
    }

    private JsSdkModuleInfoCache() {

    }

    private List<String> getAnnotatedMethodNames(Class<? extends BaseJsModule> moduleClazz) {
        if (moduleClazz == null) {
            return Collections.emptyList();
        }
        List<String> methodNames = new ArrayList<>();
        Method[] methods = moduleClazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method == null) {
                continue;
            }
            Compatible annotation = method.getAnnotation(Compatible.class);
            if (annotation != null) {
                methodNames.add(method.getName());
            }
        }
        return methodNames;
    }

    /**
     * Concatenates each provider's modules in provider order. When no providers are registered for
     * busi, the result is an empty list.
     */
    public List<BaseJsModule> loadModules(String busi) {
        List<BaseJsModule> modules = new ArrayList<>();
        List<JsModuleProvider> providers = JsModuleRegistry.getProviders(busi);
        if (providers != null) {
            for (JsModuleProvider provider : providers) {
                List<BaseJsModule> providedModules = provider.getModules();
                if (!EmptyUtils.isEmpty(providedModules)) {
                    modules.addAll(providedModules);
                }
            }
        }
        return modules;
    }

    /**
     * Destroys each module and then empties the list; getModuleInfos uses it on modules loaded
     * only to be described.
     */
    private void destroyModules(List<BaseJsModule> modules) {
        if (!EmptyUtils.isEmpty(modules)) {
            for (BaseJsModule module : modules) {
                if (module != null) {
                    module.destroy();
                }
            }
            modules.clear();
        }
    }

    private boolean isNativeModule(BaseJsModule moduleObj) {
        return moduleObj instanceof JsEmitterModule;
    }

    private List<JsSdkModuleInfo> parseModuleInfos(List<BaseJsModule> modules) {
        List<JsSdkModuleInfo> infos = new ArrayList<>();
        if (!EmptyUtils.isEmpty(modules)) {
            for (BaseJsModule module : modules) {
                if (module != null) {
                    // A module that throws while being described is logged and left out instead of
                    // failing the whole list.
                    try {
                        infos.add(new JsSdkModuleInfo(module.getName(), getAnnotatedMethodNames(module.getClass()),
                                isNativeModule(module)));
                    } catch (Exception err) {
                        LoggerFacade.logWtfWithThrowable(TAG, "[realParseModuleInfo] error = %s", err);
                    }
                }
            }
        }
        return infos;
    }

    private List<JsSdkModuleInfo> getModuleInfos(String busi) {
        List<JsSdkModuleInfo> infos = moduleInfoCache.get(busi);
        if (infos != null) {
            return infos;
        }
        
        List<BaseJsModule> modules = loadModules(busi);
        infos = parseModuleInfos(modules);
        // Destroying comes after parsing because parsing calls getName and getClass on the live
        // modules.
        destroyModules(modules);
        moduleInfoCache.put(busi, infos);
        return infos;
    }

    public synchronized String getModuleInfoJson(String busi) {
        String moduleInfoJson = JsonUtils.toJson(getModuleInfos(busi));
        LoggerFacade.logDebugArgs(TAG, "[getModuleInfo] moduleInfo = %s", moduleInfoJson);
        return moduleInfoJson;
    }
}
