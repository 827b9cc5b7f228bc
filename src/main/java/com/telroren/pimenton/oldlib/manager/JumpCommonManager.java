package com.telroren.pimenton.oldlib.manager;

import android.content.Context;
import android.text.TextUtils;

import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.router.RouterPaths;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens what a push, a banner or a campaign picture points at, by the jump types the chat's jump
 * cards use: 1 and 2 enter the voice room whose id is the param, 6 and 7 open the param as a web
 * page. Other types do nothing.
 */
public class JumpCommonManager {

    public static void nativeJump(Context context, int type, String param) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        switch (type) {
            case 1:
            case 2:
                ActToActManager.enterLiveRoom(param);
                break;
            case 6:
            case 7:
                Map<String, Object> params = new HashMap<>();
                params.put("callborad_webUrl", param);
                params.put("callborad_native", false);
                ActToActManager.navigateWithContextParams(context, RouterPaths.Call_BOARD_WEB_PATH, params);
                break;
            default:
                break;
        }
    }
}
