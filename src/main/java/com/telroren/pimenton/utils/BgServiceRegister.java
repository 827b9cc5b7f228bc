/*
 * Supplies service registrations read from asset file names. Each file in the kservices asset
 * folder is named interface=-=implementation and becomes one map entry, returned through
 * getExtraMockServices. The map is filled lazily on the first request.
 */
package com.telroren.pimenton.utils;

import android.app.Application;

import com.telroren.oak.componentkit.service.AbsServiceRegister;
import com.telroren.wtp.log.LoggerFacade;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BgServiceRegister extends AbsServiceRegister {
    private static final String TAG = "BgServiceRegister";

    public BgServiceRegister(Application context) {
        super(context);
    }

    Map<String, String> serviceMap = new HashMap<>();

    private void loadServiceMap() {
        try {
            // Uses BaseApp.application rather than the constructor's context, so BaseApp must
            // exist first.
            String[] files = BaseApp.application.getAssets().list("kservices");
            for (String file : files) {
                String[] ses = file.split("=-=");
                // Names that do not split into exactly two parts are skipped; "a.IFoo=-=a.FooImpl"
                // gives key a.IFoo and value a.FooImpl.
                if (ses == null || ses.length != 2) {
                    continue;
                }
                serviceMap.put(ses[0], ses[1]);
                LoggerFacade.logVerboseObject(BgServiceRegister.class.getName(), "Load ServiceMap From Asset. this is a debug-apk.");
                LoggerFacade.logVerboseObject(BgServiceRegister.class.getName(), String.format("I: %s,   Impl: %s", ses[0], ses[1]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Map<String, String> getExtraServices() {
        return null;
    }

    public Map<String, String> getServiceMap() {
        // An empty map triggers a fresh scan, so with no valid assets the folder is listed again
        // on every call.
        if (serviceMap.size() == 0) {
            loadServiceMap();
        }
        return serviceMap;
    }

    @Override
    public Map<String, String> getExtraMockServices() {
        return getServiceMap();
    }

}
