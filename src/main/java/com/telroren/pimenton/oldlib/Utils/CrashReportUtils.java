/*
 * Forwards user identity and scene tags to the Bugly crash reporter. The user id from the
 * IUserModule service is turned into a string, set on CrashReport and logged at debug level. Scene
 * tags are set with the application context from ServiceLocator.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.tencent.bugly.crashreport.CrashReport;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

public class CrashReportUtils {

    /**
     * 设置用户id
     */
    public static void setBuglyUserId() {
        String uid = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        CrashReport.setUserId(uid);
        LoggerFacade.logDebugArgs("Bugly", "setUserId %s", uid);
    }

    /**
     * 设置sceneTag
     */
    public static void setSceneTag(int sceneTag){
        CrashReport.setUserSceneTag(ServiceLocator.AppContextHolder.getContext(), sceneTag);
    }
}
