package com.telroren.pimenton.oldlib.manager;

import android.content.Context;

import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.router.RouterPaths;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens of other modules from the old code.
 */
public class StartActivityManager {

    /**
     * A user's profile page; intrType says where it was opened from, referrer names the screen
     * for the page's statistics.
     */
    public static void personnalInfoActivity(Context context, String userId, int intrType, String referrer) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("intrType", String.valueOf(intrType));
        params.put("last_referrer", referrer);
        ActToActManager.navigateWithContextParams(context, RouterPaths.MineRoutes.PERSON_PAGE, params);
    }
}
