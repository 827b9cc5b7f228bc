/*
 * Converts the three legacy extras into a WebTicketParam under WEB_WITH_PARAM, then lets
 * GJWebActivity start. An intent that already carries WEB_WITH_PARAM is left untouched, so that
 * ticket wins over the legacy keys. Callers can build the intent with creatIntent, or use the
 * router with the same keys, as JumpCommonManager does.
 */
package com.telroren.pimenton.oldlib.widget.customwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.web.activity.GJWebActivity;
import com.telroren.pimenton.web.activity.WebTicketParam;

/**
 * The app's common H5 page (RouterPaths.Call_BOARD_WEB_PATH): the page at callborad_webUrl in the
 * full-screen web page, with the native title bar when callborad_native is true.
 */
@Route(path = RouterPaths.Call_BOARD_WEB_PATH)
public class CallboradWebViewActivity extends GJWebActivity {
    /**
     * These key strings must match the ones callers put into router maps, for example in
     * JumpCommonManager.
     */
    public static final String KEY_WEB_URL = "callborad_webUrl";
    public static final String KEY_NATIVE = "callborad_native";
    public static final String KEY_IMMERSE = "callborad_immerse";

    public static Intent creatIntent(Context context, String url, boolean showNativeTitle, boolean immerse) {
        return new Intent(context, CallboradWebViewActivity.class)
                .putExtra(KEY_WEB_URL, url)
                .putExtra(KEY_NATIVE, showNativeTitle)
                .putExtra(KEY_IMMERSE, immerse);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && !intent.hasExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM)) {
            // When an extra is missing, the title bar defaults to hidden and immersive mode
            // defaults to on.
            intent.putExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM, new WebTicketParam.Builder()
                    .setWebUrl(intent.getStringExtra(KEY_WEB_URL))
                    .setShowNativeTitle(intent.getBooleanExtra(KEY_NATIVE, false))
                    .setImmerse(intent.getBooleanExtra(KEY_IMMERSE, true))
                    .build());
        }
        // The ticket is added before super.onCreate, so it is already in the intent when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
