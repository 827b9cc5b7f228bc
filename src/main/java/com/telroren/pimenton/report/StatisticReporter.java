/*
 * Singleton that tracks the current user, room and mic with their entry times and sends a
 * heartbeat every 15 seconds from its own HandlerThread. start records the heartbeat start time
 * and queues the first message. Each message queues the next one, then posts a
 * HeartReportInfoRequest built from the current state and flushes PageViewEventManager's batch.
 * The enter and clear methods and buildReportInfo are synchronized on the instance, so a heartbeat
 * reads each id together with its matching start time.
 */
package com.telroren.pimenton.report;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.pimenton.utils.DeviceUtils;
import com.telroren.pimenton.utils.RsaUtils;

/**
 * 用户行为日志：数据采集
 * 上报的频率为15秒
 */
public class StatisticReporter {

    /**
     * Bound to the looper of the thread started in initHandler, so handleMessage runs off the main
     * thread.
     */
    private Handler handler;

    /**
     * A null or empty id means that part is left out of the heartbeat; the clear methods set it to
     * "".
     */
    private String roomId, micId, userId;

    /**
     * Millisecond timestamps; room, mic and user times go back to 0 when cleared.
     */
    private long roomStartTime, micStartTime, userStartTime, heartbeatStartTime;

    private void initHandler() {
        //init thread
        HandlerThread thread = new HandlerThread("STATISTIC_DATA_THREAD");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case HeartbeatMessage.WHAT_HEARTBEAT:
                        // Drops any other pending heartbeat first, so if start is called twice the
                        // two queued messages fold into one chain.
                        handler.removeMessages(HeartbeatMessage.WHAT_HEARTBEAT);
                        // Queued before the report work, so the next tick is timed from the start
                        // of this one.
                        handler.sendEmptyMessageDelayed(HeartbeatMessage.WHAT_HEARTBEAT, HEARTBEAT_INTERVAL);
                        ReportRequestManager.sendHeartbeat(buildReportInfo());
                        PageViewEventManager.flushEvents();
                        break;
                }
            }
        };
    }

    /**
     * Lazy holder: the instance, and with it the background thread, is created on the first
     * getInstance call.
     */
    public static StatisticReporter getInstance() {
        return StatisticReporter.InstanceHolder.INSTANCE;
    }

    private synchronized HeartReportInfoRequest buildReportInfo() {
        HeartReportInfoRequest reportInfoRequest = new HeartReportInfoRequest();
        HeartReportInfoRequest.Device device = new HeartReportInfoRequest.Device();
        device.sessionId = String.valueOf(heartbeatStartTime);
        device.deviceId = RsaUtils.encrypt(DeviceUtils.getReyunDeviceId());
        // Whole seconds by integer division; 14,999 ms since start gives "14".
        device.duration = String.valueOf((System.currentTimeMillis() - heartbeatStartTime) / 1000);
        reportInfoRequest.setDevice(device);

        // Without a user id the user part stays null in the request.
        if (!TextUtils.isEmpty(userId)) {
            HeartReportInfoRequest.User user = new HeartReportInfoRequest.User();
            user.userId = String.valueOf(userId);
            user.duration = String.valueOf((System.currentTimeMillis() - userStartTime) / 1000);
            user.sessionId = String.valueOf(userStartTime);
            reportInfoRequest.setUser(user);
        }
        if (!TextUtils.isEmpty(roomId)) {
            HeartReportInfoRequest.Room room = new HeartReportInfoRequest.Room();
            room.duration = String.valueOf((System.currentTimeMillis() - roomStartTime) / 1000);
            room.roomId = String.valueOf(roomId);
            room.sessionId = String.valueOf(roomStartTime);
            reportInfoRequest.setRoom(room);
        }
        if (!TextUtils.isEmpty(micId)) {
            HeartReportInfoRequest.Mic mic = new HeartReportInfoRequest.Mic();
            mic.duration = String.valueOf((System.currentTimeMillis() - micStartTime) / 1000);
            mic.micId = String.valueOf(micId);
            mic.sessionId = String.valueOf(micStartTime);
            reportInfoRequest.setMic(mic);
        }
        return reportInfoRequest;
    }

    /**
     * clear roomId
     */
    public synchronized void clearRoom() {
        // Setting the id to "" makes the next heartbeat skip the room.
        roomStartTime = 0;
        roomId = "";
    }

    /**
     * clear micId
     */
    public synchronized void clearMic() {
        micStartTime = 0;
        micId = "";
    }

    /**
     * enter roomId
     *
     * @param roomId
     */
    public synchronized void enterRoom(String roomId) {
        // Calling it again resets the start time, even for the same room id.
        roomStartTime = System.currentTimeMillis();
        this.roomId = roomId;
    }

    /**
     * enter micId
     *
     * @param micId
     */
    public synchronized void enterMic(String micId) {
        micStartTime = System.currentTimeMillis();
        this.micId = micId;
    }

    /**
     * clear userId
     */
    public synchronized void clearUser() {
        userStartTime = 0;
        userId = "";
    }

    /**
     * enter userId
     */
    public synchronized void enterUser(String userId) {
        userStartTime = System.currentTimeMillis();
        this.userId = userId;
    }

    /**
     * Not synchronized; a second call resets heartbeatStartTime and queues another message, which
     * the handler merges through removeMessages.
     */
    public void start() {
        heartbeatStartTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(HeartbeatMessage.WHAT_HEARTBEAT, HEARTBEAT_INTERVAL);
    }

    private static class InstanceHolder {
        public static StatisticReporter INSTANCE = new StatisticReporter();
    }

    /**
     * Starts the background thread as soon as the singleton is created.
     */
    private StatisticReporter() {
        initHandler();
    }


    /**
     * 15,000 ms between heartbeats, and also the delay before the first one after start.
     */
    private final long HEARTBEAT_INTERVAL = 15 * 1000;

    public static class HeartbeatMessage {
        /**
         * The only message code the handler acts on; any other code is ignored.
         */
        public static final int WHAT_HEARTBEAT = 0x012C;
    }

}
