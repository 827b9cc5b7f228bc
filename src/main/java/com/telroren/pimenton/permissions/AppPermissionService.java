package com.telroren.pimenton.permissions;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's staff permissions. The rank permission is the server's answer to
 * getRankPermissionList: each check gives the last answer and asks the server again, so it
 * follows the user signed in. No server call names the other permissions, so they stay false.
 */
public class AppPermissionService extends AbsXService implements IAppPermissionService {

    private static final String TAG = "AppPermissionService";

    private volatile boolean rankPermission;

    @Override
    public boolean hasPermission(AppPermission permission) {
        return false;
    }

    @Override
    public boolean getRankPermission() {
        ApiManager.getApi().getRankPermissionList()
                .subscribeOn(Schedulers.io())
                .subscribe(answer -> rankPermission = answer.isHasPermission(),
                        error -> LoggerFacade.logError(TAG, "rank permission: " + error.getMessage()));
        return rankPermission;
    }
}
