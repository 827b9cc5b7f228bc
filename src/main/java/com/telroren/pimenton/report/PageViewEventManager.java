/*
 * Batches exposure events in memory and posts them in one JSON body to the sta/be/exposure/batch
 * endpoint. addEvent turns each event into a map with a name, an increasing index and optional
 * fields folded into a JSON "param" string, then appends it. The batch is flushed when it reaches
 * 100 events and again on each 15-second heartbeat from StatisticReporter. The mutating methods
 * are synchronized on the class, so adding and flushing do not interleave.
 */
package com.telroren.pimenton.report;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.IpUtils;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.DeviceUtils;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.AppMetaDataUtils;
import com.telroren.wtp.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 批量事件上报
 */
public class PageViewEventManager {

    // 事件发送的最大batch 100
    private static final int MAX_BATCH_SIZE = 100;
    /**
     * Sentinel that keeps "position" out of the param JSON.
     */
    public static final int NO_POSITION = -1;
    //COPYONWRITE
    private static List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    /**
     * Starts at 1 and is shared by all batches, so indexes keep rising across flushes.
     */
    public static volatile long sequence = 1L;
    private static final String TAG = "PageViewEventManager";

    /**
     * Optional fields go into a nested map and are sent as one JSON string under "param". Fields
     * rejected by StringUtils.isEmpty are left out.
     */
    private static Map<String, Object> buildReportMap(String event, String params, int position, String p, String label) {
        // Example: addEvent("click", "42", 3, "", "") gives event "click", the next index, and
        // param holding id "42" and position 3; the order of keys inside that JSON follows the
        // HashMap.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("event", event);
        map.put("index", nextSequence());
        Map<String, Object> paramMap = new HashMap<String, Object>();
        if (!StringUtils.isEmpty(params)) {
            paramMap.put("id", params);
        }
        if (position != NO_POSITION) {
            paramMap.put("position", position);
        }
        if (!StringUtils.isEmpty(p)) {
            paramMap.put("showId", p);
        }
        if (!StringUtils.isEmpty(label)) {
            paramMap.put("label", label);
        }
        // With no optional field present the map has no "param" key at all.
        if (!paramMap.isEmpty()) {
            map.put("param", JsonUtils.Companion.toJson(paramMap));
        }
        LoggerFacade.info(TAG,"buildReportMap" + map.toString());
        return map;
    }

    private static Map<String, Object> buildSimpleReportMap(String event, String id, int position) {
        // Empty strings for p and label mean showId and label are never included from this path.
        return buildReportMap(event, id, position, "", "");
    }


    /**
     * 批量发送事件 固定15s上报一次
     */
    @SuppressLint("CheckResult")
    public synchronized static void flushEvents() {
        // An empty batch returns without any request.
        if (events.size() <= 0) {
            LoggerFacade.info(TAG,"no data can report");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The list itself is placed in the body, which toJsonRequestBody builds before the list is
        // cleared below.
        map.put("events", events);
        Map<String, Object> params = buildCommonParams();
        // Same base URL as ReportRequestManager, with the batch path appended.
        String url = AppConfig.getUbsUrl() + "sta/be/exposure/batch";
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
        // Cleared as soon as the request is set up, not when a response arrives; the class lock
        // keeps addEvent from adding between the post and the clear.
        events.clear();

    }

    /**
     * Same fields as ReportRequestManager.buildCommonParams.
     */
    public static Map<String, Object> buildCommonParams() {
        // Rebuilt on each flush, so the timestamp is the send time in milliseconds as a string.
        // Token and ubsid are read from the values ReportRequestManager.initStatistic stores.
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
        params.put("channel", AppMetaDataUtils.getMetaData(BaseApp.application, "APP_CHANNEL", "defaultPimenton"));
        return params;
    }

    public synchronized static void addEvent(String event, String params, int position, String p, String label) {
        // Empty events are dropped before a sequence number is used.
        if (StringUtils.isEmpty(event)) {
            return;
        }
        Map<String, Object> map = buildReportMap(event, params, position, p, label);
        events.add(map);
        // The 100th pending event triggers a flush while the class lock is still held.
        if (events.size() >= MAX_BATCH_SIZE) {
            flushEvents();
        }
    }

    public static void addSimpleEvent(String event, String params) {
        // Not synchronized itself; the lock is taken by addEventWithPosition and addEvent.
        addEventWithPosition(event, params, NO_POSITION);
    }

    public synchronized static void addEventWithPosition(String event, String params, int position) {
        addEvent(event, params, position, "", "");
    }

    /**
     * Post-increment: the first event gets 1, the next 2.
     */
    public static long nextSequence() {
        return sequence++;
    }

}
