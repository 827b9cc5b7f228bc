package com.telroren.pimenton.permissions;

import com.telroren.oak.componentkit.service.AbsXService;

/**
 * An ordinary user holds no staff permission, so every check answers false.
 */
public class AppPermissionService extends AbsXService implements IAppPermissionService {

    @Override
    public boolean hasPermission(AppPermission permission) {
        return false;
    }

    @Override
    public boolean getRankPermission() {
        return false;
    }
}
