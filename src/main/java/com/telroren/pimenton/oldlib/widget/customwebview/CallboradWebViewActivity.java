package com.telroren.pimenton.oldlib.widget.customwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.web.activity.GJWebActivity;
import com.telroren.pimenton.web.activity.WebTicketParam;

/**
 * The campaign/notice web page that routes open with callborad_webUrl (the page) and
 * callborad_native (a native title bar over it); it is the app's web page under that route.
 */
@Route(path = RouterPaths.Call_BOARD_WEB_PATH)
public class CallboradWebViewActivity extends GJWebActivity {
    public static final String KEY_URL = "callborad_webUrl";
    public static final String KEY_NATIVE = "callborad_native";
    public static final String KEY_IMMERSE = "callborad_immerse";

    public static Intent creatIntent(Context context, String url, boolean nativeTitle, boolean immerse) {
        return new Intent(context, CallboradWebViewActivity.class)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_NATIVE, nativeTitle)
                .putExtra(KEY_IMMERSE, immerse);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && !intent.hasExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM)) {
            intent.putExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM, new WebTicketParam.Builder()
                    .setWebUrl(intent.getStringExtra(KEY_URL))
                    .setShowNativeTitle(intent.getBooleanExtra(KEY_NATIVE, false))
                    .setImmerse(intent.getBooleanExtra(KEY_IMMERSE, true))
                    .build());
        }
        super.onCreate(savedInstanceState);
    }
}
