/*
 * Shows the about screen: the installed version name plus rows that each open a document page or
 * start an update check. onCreate sets the layout first and then gives every row its handler. The
 * privacy and agreement rows report an event and open PubWebActivity with a URL from AppConfig.
 * The community and two checklist rows navigate by route to the common web view page with a
 * parameter map. The update row passes the current version code and name to the update module
 * found through ServiceCenter.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.checkupdate.api.ICheckUpdateModule;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.report.EventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.wtp.utils.AppVersionUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * 关于页
 */
@Route(path = "/main/AboutActivity")
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise those lookups find
        // no views and attaching the listeners fails.
        setContentView(R.layout.wl_activity_about);
        TextView text = findViewById(R.id.version_name);
        // Prefixes the version name with v, so a version name of 2.3.1 is shown as v2.3.1.
        text.setText(String.format("v%s", PhoneUtils.getVersionName(activity)));
        findViewById(R.id.ll_yinsi).setOnClickListener(this::onPrivacyClick);
        findViewById(R.id.ll_community).setOnClickListener(v -> {
            EventReporter.create().reportEvent("mineSetting/communityProtocol");
            Map<String, Object> map = new HashMap<>();
            // Passes the URL and the native flag under the same two keys the two checklist rows
            // below use, so the three routed rows differ only in URL and in whether an event is
            // reported.
            map.put("callborad_webUrl", AppConfig.getCommunityProtocolUrl());
            map.put("callborad_native",true);

            ActToActManager.navigate("/common/CallboradWebViewActivity",map);
        });
        findViewById(R.id.ll_xieyi).setOnClickListener(this::onAgreementClick);
        findViewById(R.id.ll_persion_info).setOnClickListener(v -> {
            String url = AppConfig.getUserChecklistUrl();
            Map<String, Object> map = new HashMap<>();
            map.put("callborad_webUrl", url);
            map.put("callborad_native",true);
            ActToActManager.navigate("/common/CallboradWebViewActivity",map);
        });
        findViewById(R.id.ll_third_gather_persion_info).setOnClickListener(v -> {
            String url = AppConfig.getThirdChecklistUrl();
            Map<String, Object> map = new HashMap<>();
            map.put("callborad_webUrl", url);
            map.put("callborad_native",true);
            ActToActManager.navigate("/common/CallboradWebViewActivity",map);

        });
        findViewById(R.id.check_update).setOnClickListener(this::onCheckUpdateClick);
    }

    private void onPrivacyClick(View view) {
        EventReporter.create().reportEvent("mineSetting/yinsiProtocol");
        // Uses the same trailing arguments as the agreement handler below; only the URL from
        // AppConfig and the event name differ.
        startActivity(PubWebActivity.creatIntent(activity, AppConfig.getAgreePrivacyUrl(),true,""));
    }

    private void onAgreementClick(View view) {
        EventReporter.create().reportEvent("mineSetting/xieyiProtocol");
        startActivity(PubWebActivity.creatIntent(activity, AppConfig.getAgreeServiceUrl(),true,""));
    }

    private void onCheckUpdateClick(View view) {
        EventReporter.create().reportEvent("about/version");
        // Looks the update module up in ServiceCenter on each click and passes both the version
        // code and the version name; the final callback does nothing but return Unit, as a Kotlin
        // function type requires.
        ServiceCenter.getService(ICheckUpdateModule.class).tryStartUpdateDialog(this, "1", PhoneUtils.getVersionCode(this), AppVersionUtils.getVersionName(this), true, ()-> Unit.INSTANCE);
    }
}
