/*
 * Holds values kept in memory for the process: two device ids, a pending app link flag and a user
 * agent string computed on demand. Nothing here persists them.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.ops.api.ILocalConfigService;
import com.telroren.pimenton.utils.AppEnvironment;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.util.ServiceLocator;

@Service
@NoProguard
public class LocalConfigService extends AbsXService implements ILocalConfigService {

    private String smartThrowDeviceId = "";
    private String smartUuid = "";
    private String ua;
    private boolean mHasPendingAppLink = false;

    @Override
    public String getSmartThrowDeviceId() {
        // A null id passed to the setter reads back as an empty string.
        return TextUtils.isEmpty(smartThrowDeviceId) ? "" : smartThrowDeviceId;
    }

    @Override
    public String getSmartUUId() {
        return TextUtils.isEmpty(smartUuid) ? "" : smartUuid;
    }

    @Override
    public String getUserAgent() {
        // Computed from the application on first call and cached; an empty result is computed
        // again on the next call.
        if (TextUtils.isEmpty(ua)) {
            ua = AppEnvironment.getUserAgent(ServiceLocator.AppContextHolder.getApplication());
        }
        return ua;
    }

    @Override
    public boolean hasPendingAppLink() {
        return mHasPendingAppLink;
    }

    @Override
    public void setPendingAppLink(boolean pending) {
        // A plain flag: nothing here clears it, so the caller that sets it must reset it to false.
        mHasPendingAppLink = pending;
    }

    @Override
    public void setSmartThrowDeviceId(String smartThrowDeviceId) {
        this.smartThrowDeviceId = smartThrowDeviceId;
    }

    @Override
    public void setSmartUUId(String smartUUId) {
        this.smartUuid = smartUUId;
    }
}
