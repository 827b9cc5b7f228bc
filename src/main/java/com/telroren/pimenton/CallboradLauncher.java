/*
 * Keeps a single launcher instance, created the first time getInstance is called. Its
 * openCallboradPage installs a global click action on IdNumberView. For a non-native click with
 * the dynamic config flag on, the action builds a web URL from the current user id and routes to
 * the web view activity.
 */
package com.telroren.pimenton;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class CallboradLauncher {

    public static CallboradLauncher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void openCallboradPage() {
        IdNumberView.setGlobalClickAction((nativeNice)->{
            // A true argument ends the action without navigating, so only non-native clicks can
            // open the page.
            if (nativeNice) return;


            // The flag defaults to false, so nothing opens when the config holds no value.
            if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("showNiceStore", false)){
                return;
            }
            Map<String,Object> params = new HashMap<>();
            params.put("callborad_webUrl", AppConfig.getPersonalPrettyNumberUrl(ServiceCenter.getService(IUserModule.class).getUserId()));
            params.put("callborad_native", false);
            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", params);
        });
    }

    private CallboradLauncher() {

    }

    public static class InstanceHolder {
        public static CallboradLauncher INSTANCE = new CallboradLauncher();
    }

}
