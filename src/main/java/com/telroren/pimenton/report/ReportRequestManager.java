/*
 * Sends single statistics records to the server whose base URL comes from AppConfig.getUbsUrl.
 * Each post passes the map from buildCommonParams along with a JSON body, and only the init
 * response is read. initStatistic needs to run first, because it stores the token and ubsid that
 * buildCommonParams reads for every later request. Page init and page active records share
 * PageSession's page index and uuid, event records use PageSession's separate event index, and
 * heartbeats are sent only while BaseApp.isReportEnabled is true.
 */
package com.telroren.pimenton.report;

import android.annotation.SuppressLint;
import android.os.Build;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.protocol.bean.CommonAppInitToken;
import com.telroren.pimenton.report.R;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.utils.AppEnvironment;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.IpUtils;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.DeviceUtils;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.AppVersionUtils;
import com.telroren.wtp.utils.AppMetaDataUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportRequestManager {
    /**
     * Used only by the heartbeat log line.
     */
    private static final String TAG = "MDRetrofitManager";


    /**
     * Built fresh on each call, so the timestamp is the request time in milliseconds and the
     * device id is RSA-encrypted each time.
     */
    public static Map<String, Object> buildCommonParams() {
        String time = System.currentTimeMillis() + "";
        String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        String token = SpHelper.getString("statisticToken");
        String ubsid = SpHelper.getString("statisticUbsId");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceId", RsaUtils.encrypt(DeviceUtils.getReyunDeviceId()));
        params.put("ubsid", ubsid);
        params.put("ip", IpUtils.getWifiIp(BaseApp.application));
        params.put("timestamp", time);
        params.put("userId", userId);
        params.put("token", token);
        // Falls back to "defaultPimenton" when APP_CHANNEL metadata is absent.
        params.put("channel", AppMetaDataUtils.getMetaData(BaseApp.application, "APP_CHANNEL", "defaultPimenton"));
        return params;
    }


    /**
     * Same map as buildCommonParams.
     */
    public static Map<String, Object> getCommonParams() {
        return buildCommonParams();
    }

    @SuppressLint("CheckResult")
    public static void initStatistic() {
        // On the first init the token and ubsid in these params are whatever SpHelper holds before
        // any init response has been saved.
        Map<String, Object> params = buildCommonParams();
        Map<String, Object> map = new HashMap<>();
        map.put("appName", AppEnvironment.getBuildFlavor());
        map.put("code", String.valueOf(AppVersionUtils.getVersionCode(BaseApp.application)));
        map.put("version", String.valueOf(AppVersionUtils.getVersionName(BaseApp.application)));
        map.put("os", "android");
        ContextProvider contextProvider = ServiceLocator.contextProvider;
        // The app key and secret come from string resources, read through the context held by
        // ServiceLocator.
        map.put("appKey", contextProvider.getContext().getString(R.string.ubs_app_key));
        map.put("appSecretKey", contextProvider.getContext().getString(R.string.ubs_app_secret));
        // No separator is added, so release "13" is sent as "Android13".
        map.put("osVersion", "Android" + Build.VERSION.RELEASE);
        // Brand and model joined by an underscore.
        map.put("platform", Build.BRAND + "_" + Build.MODEL);
        String url = AppConfig.getUbsUrl() + "sta/be/init";
        ReportApi.Companion
                .getInstance()
                .postInit(url,
                        params,
                        CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SchedulingSubscriber<CommonAppInitToken>() {

                    @Override
                    public void onNext(CommonAppInitToken data) {
                        // A null result leaves the previously stored token and ubsid in place.
                        if (data != null) {
                            SpHelper.putString("statisticToken", data.getToken());
                            SpHelper.putString("statisticUbsId", data.getUbsid());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void sendHeartbeat(HeartReportInfoRequest reportInfoRequest) {
        // When reporting is disabled nothing is logged or posted.
        if (BaseApp.isReportEnabled()) {
            Map<String, Object> params = buildCommonParams();
            // toString is called here, so a null request throws before any post.
            LoggerFacade.info(TAG, "heartReportInfo:" + reportInfoRequest.toString());
            String url = AppConfig.getUbsUrl() + "sta/be/heartBeat";
            // Only compose is applied to this chain, unlike the other posts, which also apply
            // subscribeOn, observeOn and unsubscribeOn.
            ReportApi.Companion
                    .getInstance()
                    .postHeartbeat(url,
                            params,
                            reportInfoRequest)
                    .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                    .subscribeWith(new SchedulingSubscriber<String>() {

                        @Override
                        public void onNext(String s) {
                        }
                    });
        }
    }


    @SuppressLint("CheckResult")
    public static void sendPageInit(String page) {
        // Each page init replaces the page uuid; sendPageActive sends whatever uuid is current.
        PageSession.setPageUuid(UUID.randomUUID().toString());
        Map<String, Object> params = buildCommonParams();
        Map<String, Object> map = new HashMap<>();
        // Shares the page counter with sendPageActive, so an open and close pair takes two
        // consecutive indexes, such as 1 and 2.
        map.put("index", PageSession.nextPageIndex());
        map.put("page", page);
        map.put("uuid", PageSession.pageUuid);
        String url = AppConfig.getUbsUrl() + "sta/be/page/init";
        ReportApi.Companion
                .getInstance()
                .postJson(url,
                        params,
                        CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SchedulingSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void sendPageActive(String page) {
        Map<String, Object> params = buildCommonParams();
        Map<String, Object> map = new HashMap<>();
        // Takes a new index rather than reusing the one its init record got.
        map.put("index", PageSession.nextPageIndex());
        map.put("page", page);
        map.put("uuid", PageSession.pageUuid);
        String url = AppConfig.getUbsUrl() + "sta/be/page/active";
        // Like the heartbeat, this chain applies only compose, without the explicit subscribeOn,
        // observeOn and unsubscribeOn calls the other posts add.
        ReportApi.Companion
                .getInstance()
                .postJson(url,
                        params,
                        CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeWith(new SchedulingSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void sendEvent(String event) {
        // The empty data means the body has no "param" key.
        sendEventWithParam(event, "");
    }

    @SuppressLint("CheckResult")
    public static void sendEventWithParam(String event, String data) {
        Map<String, Object> params = buildCommonParams();
        Map<String, Object> map = new HashMap<>();
        // The event counter is separate from the page counter, so both run from 1.
        map.put("index", PageSession.nextEventIndex());
        map.put("event", event);
        // The data string is sent as given, not wrapped in JSON as PageViewEventManager does.
        if (!StringUtils.isEmpty(data)) {
            map.put("param", data);
        }
        String url = AppConfig.getUbsUrl() + "sta/be/event";
        ReportApi.Companion
                .getInstance()
                .postJson(url,
                        params,
                        CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SchedulingSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

}
