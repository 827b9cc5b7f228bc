/*
 * Builds one analytics event and posts it asynchronously. A caller gets an instance from create(),
 * chains the setters and putExtra, then calls reportEvent(name). That call builds two maps: the
 * common parameters, which are passed to postJson as the second argument, and a body holding an
 * index, the event name and a JSON string of every field that was set. The request runs on the
 * RxJava io scheduler and its result is not returned; a failure is only logged. Field values stay
 * on the instance, so reportEvent on the same instance sends them again.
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
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.DeviceUtils;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.AppMetaDataUtils;
import com.telroren.wtp.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EventReporter {

    private String button;
    private String paramId;
    private String targetUserId;
    private String userId;
    private String roomId;
    private Integer micNumber;
    private String showId;
    private String extension1;
    private String extension2;
    private String extension3;
    /**
     * Merged into the details after the named fields, so an extra with a key such as "button"
     * replaces the setter's value, while clickTime and userId are put afterwards and always win.
     */
    private Map<String, Object> extras = new HashMap<>();


    public EventReporter() {
        // Captured once at construction and later sent inside the details; buildCommonParams reads
        // the user id again at send time, so the two can differ if the user changes in between.
        this.userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
    }


    /**
     * Static factory so calls can be chained as
     * EventReporter.create().setButton(...).reportEvent(...).
     */
    public static EventReporter create() {
        return new EventReporter();
    }

    /**
     * 构建公共参数
     */
    private Map<String, Object> buildCommonParams() {
        // Each value is read fresh on every report. The timestamp is the current time in
        // milliseconds as a string, and the token and ubsid come from SpHelper keys.
        String timestamp = "" + System.currentTimeMillis();
        String userId = ServiceCenter.getService(IUserModule.class).getUserId() + "";
        String token = SpHelper.getString("statisticToken");
        String ubsId = SpHelper.getString("statisticUbsId");

        Map<String, Object> commonMap = new HashMap<>();
        // The device id goes through RsaUtils.encrypt before it is put in the map.
        commonMap.put("deviceId", RsaUtils.encrypt(DeviceUtils.getReyunDeviceId()));
        commonMap.put("ubsid", ubsId);
        commonMap.put("ip", IpUtils.getWifiIp(BaseApp.application));
        commonMap.put("timestamp", timestamp);
        commonMap.put("userId", userId);
        commonMap.put("token", token);
        String channel = AppMetaDataUtils.getMetaData(BaseApp.application, "APP_CHANNEL", "defaultPimenton");
        commonMap.put("channel", channel);
        return commonMap;
    }


    /**
     * These private getters map null to "" (or 0 for micNumber) so callers never see null.
     */
    private String getButton() {
        return button == null ? "" : button;
    }

    private String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    private Integer getMicNumber() {
        return micNumber == null ? 0 : micNumber;
    }

    private String getParamId() {
        return paramId == null ? "" : paramId;
    }

    private String getTargetUserId() {
        return targetUserId == null ? "" : targetUserId;
    }

    /**
     * Unlike getShowId, the extension getters return the raw field, which may be null.
     */
    public String getExtension1() {
        return extension1;
    }

    public String getExtension3() {
        return extension3;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public String getExtension2() {
        return extension2;
    }

    @SuppressLint("CheckResult")
    public void reportEvent(String event) {
        // A null or empty event name drops the report silently: no request is built or sent.
        if (StringUtils.isEmpty(event)) return;
        //公共参数
        Map<String, Object> common = buildCommonParams();
        //请求数据结构
        Map<String, Object> statRequest = new HashMap<>();
        // The index is fetched once per report, before the details are built.
        statRequest.put("index", PageSession.nextEventIndex());
        statRequest.put("event", event);

        //事件参数
        Map<String, Object> details = new HashMap<>();
        // A string field is added only when it is neither null nor "", so an unset field is absent
        // from the JSON rather than sent empty.
        if (!StringUtils.isEmpty(button)) {
            details.put("button", button);
        }
        if (!StringUtils.isEmpty(paramId)) {
            details.put("paramId", paramId);
        }
        if (!StringUtils.isEmpty(targetUserId)) {
            details.put("targetUserId", targetUserId);
        }
        if (!StringUtils.isEmpty(roomId)) {
            details.put("roomId", roomId);
        }
        // micNumber is checked only against null, so a value of 0 is still sent.
        if (micNumber != null) {
            details.put("micNumber", micNumber);
        }
        if (!StringUtils.isEmpty(showId)) {
            details.put("showId", showId);
        }
        if (!StringUtils.isEmpty(extension1)) {
            details.put("extension1", extension1);
        }
        if (!StringUtils.isEmpty(extension2)) {
            details.put("extension2", extension2);
        }
        if (!StringUtils.isEmpty(extension3)) {
            details.put("extension3", extension3);
        }
        details.putAll(extras);
        // clickTime is a long, read separately from the string timestamp in the common map, so the
        // two may differ by a few milliseconds.
        details.put("clickTime", System.currentTimeMillis());
        details.put("userId", userId);
        // The details map is serialized to a JSON string and stored as the value of "param", so
        // the body carries nested JSON as text.
        statRequest.put("param", JsonUtils.INSTANCE.toJson(details));

        // No separator is inserted, so the base returned by AppConfig.getUbsUrl() must end with
        // "/".
        String url = AppConfig.getUbsUrl() + "sta/be/event";
        // The returned Disposable is dropped (hence the CheckResult suppression), so the upload
        // cannot be cancelled once started.
        ReportApi.Companion.getInstance().postJson(url, common, CommonParams.toJsonRequestBody(statRequest))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //上传成功
                    }
                }, new Consumer<Throwable>() {
                    // Logs the event name with the throwable's message; nothing is retried.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //上传失败
                        LoggerFacade.logWtfFormatted("EventReporter", "report event %s failed, %s", event, throwable.getMessage());
                    }
                });
    }


    /**
     * Each setter stores its value and returns this for chaining; passing null or "" makes
     * reportEvent omit that key.
     */
    public EventReporter setButton(String button) {
        this.button = button;
        return this;
    }

    public EventReporter setExtension1(String extension1) {
        this.extension1 = extension1;
        return this;
    }

    public EventReporter setExtension2(String extension2) {
        this.extension2 = extension2;
        return this;
    }

    public EventReporter setExtension3(String extension3) {
        this.extension3 = extension3;
        return this;
    }

    public EventReporter setMicNumber(Integer micNumber) {
        this.micNumber = micNumber;
        return this;
    }

    public EventReporter setParamId(String paramId) {
        this.paramId = paramId;
        return this;
    }

    /**
     * A later putExtra with the same key replaces the earlier value; values are serialized by
     * JsonUtils along with the details.
     */
    public EventReporter putExtra(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    public EventReporter setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public EventReporter setShowId(String showId) {
        this.showId = showId;
        return this;
    }

    public EventReporter setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }
}
