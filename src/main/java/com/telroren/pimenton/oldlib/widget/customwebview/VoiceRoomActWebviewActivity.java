package com.telroren.pimenton.oldlib.widget.customwebview;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.web.activity.GJWebActivity;
import com.telroren.pimenton.web.activity.WebTicketParam;

/**
 * The voice room's activity page (RouterPaths.VOICE_ACT_WEBVIEW, e.g. the newbie gift pack): the
 * page at vc_edit_webUrl in the full-screen web page, with the native title bar when
 * vc_edit_native is true and a transparent (immersive) status bar when vc_edit_ransparent is.
 */
@Route(path = RouterPaths.VOICE_ACT_WEBVIEW)
public class VoiceRoomActWebviewActivity extends GJWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && !intent.hasExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM)) {
            intent.putExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM, new WebTicketParam.Builder()
                    .setWebUrl(intent.getStringExtra("vc_edit_webUrl"))
                    .setShowNativeTitle(intent.getBooleanExtra("vc_edit_native", false))
                    .setImmerse(intent.getBooleanExtra("vc_edit_ransparent", true))
                    .build());
        }
        super.onCreate(savedInstanceState);
    }
}
