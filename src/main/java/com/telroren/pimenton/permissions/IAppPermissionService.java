package com.telroren.pimenton.permissions;

/**
 * The signed-in user's staff permissions in the app.
 */
public interface IAppPermissionService {

    boolean hasPermission(AppPermission permission);

    /**
     * Whether the user may open profiles from the rank lists.
     */
    boolean getRankPermission();
}
