/*
 * Keeps a repeating heartbeat request for the current room on a dedicated background handler
 * thread, and checks room membership after reconnects. startHeartbeat sends once immediately and
 * posts a runnable that resends every HEARTBEAT_INTERVAL while heartbeatRunning is set;
 * stopHeartbeat clears the flag and the pending post. Each heartbeat carries the mic id that
 * session code sets and clears as the user goes on and off mic. checkRoomState restarts the
 * heartbeat if the server still lists the user in the room, or shows a re-entry dialog otherwise.
 */
package com.telroren.pimenton.channel.core.sessesion;

import android.app.Dialog;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HeartbeatManager {
    private static final String TAG = "HeartManager";
    // 心跳发送间隔。
    private static final long HEARTBEAT_INTERVAL = 60 * 1000;

    // 当前本地用户所在的麦位号，未上麦时为 "-1"。
    private String micUserId = "-1";
    // 心跳发送线程使用。
    private Handler handler;
    // 心跳是否处于运行状态，读写均在 HeartbeatManager.this 锁内。
    private boolean heartbeatRunning;
    /**
     * The flag is read under the lock stopHeartbeat holds, so a run already sending when stop is
     * called posts no further round.
     */
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // 进行发送操作
            sendHeartbeat();
            // 循环
            synchronized (HeartbeatManager.this) {
                if (heartbeatRunning) {
                    handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
                }
            }
        }
    };

    /**
     * Each instance starts its own handler thread; getInstance shares the one SingletonHolder
     * builds on first use.
     */
    public HeartbeatManager() {
        initHandlerThread();
    }

    public static HeartbeatManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void showReconnectDialog(String roomId) {
        Dialog dialog = DialogUtils.showConfirmDialog(
                ActivityUtils.getTopActivity(),
                "ヽ(｀⌒´)ﾉ失联啦",
                "房间连接失败，请重新进入",
                "知道啦",
                "重新进入");
        // Confirm re-enters the room id captured when the dialog was shown.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActToActManager.enterLiveRoom(roomId);
            }
        });
    }

    private void initHandlerThread() {
        HandlerThread handlerThread = new HandlerThread("HEART_DATA_THREAD");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void checkRoomState() {
        BaseObserver<VcHeartbeatLinkBean> observer = new BaseObserver<VcHeartbeatLinkBean>() {
            @Override
            public void onNext(VcHeartbeatLinkBean vcHeartbeatLinkBean) {
                if (vcHeartbeatLinkBean.isInRoom()) {
                    startHeartbeat();
                } else {
                    ILiveModuleService liveModule = ServiceCenter.getService(ILiveModuleService.class);
                    String roomId = liveModule.getRoomId();
                    showReconnectDialog(roomId);
                }
            }

            // Request errors are ignored, leaving the heartbeat in whatever state it was in.
            @Override
            public void onError(Throwable e) {
            }
        };
        Map<String, Object> map = new HashMap();
        ILiveModule ilive = ServiceCenter.getService(ILiveModule.class);
        map.put("roomId", ilive.getRoomId());
        RoomApi.get()
                .checkHeartbeatLink(map)
                .compose(RxSchedulers.<VcHeartbeatLinkBean>applySchedulers(Schedulers.io()))
                .subscribeWith(observer);
    }

    /**
     * Called on the caller's thread from startHeartbeat and on the handler thread from the loop;
     * the request goes through RxSchedulers with the IO scheduler, and its result and errors are
     * discarded.
     */
    public void sendHeartbeat() {
        LoggerFacade.logVerboseObject(TAG, "sendHeartbeat start");
        BaseObserver<ResponseBody> observer = new BaseObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody freeGiftResponse) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        Map<String, Object> map = new HashMap<>();
        ILiveModule ilive = ServiceCenter.getService(ILiveModule.class);
        map.put("roomId", ilive.getRoomId());
        map.put("isRoomManager", ilive.isRoomManager());
        // "-1" when the user is not on a mic.
        map.put("micId", micUserId);
        map.put("template", ilive.getMicTypeNumber());
        RoomApi.get()
                .sendHeartbeat(map)
                .compose(RxSchedulers.<ResponseBody>applySchedulers(Schedulers.io()))
                .subscribeWith(observer);
    }

    public void clearMicUserId() {
        micUserId = "-1";
    }

    public void stopHeartbeat() {
        // Resets the mic id so a later session starts with "-1".
        clearMicUserId();
        synchronized (this) {
            heartbeatRunning = false;
            handler.removeCallbacks(heartbeatRunnable);
        }
    }

    public void setMicUserId(String userMicId) {
        micUserId = userMicId;
    }

    public void startHeartbeat() {
        sendHeartbeat();
        synchronized (this) {
            heartbeatRunning = true;
            // Removing any pending post first keeps one periodic chain, so starting twice still
            // gives one heartbeat per interval after the latest start, for example at 60 s and 120
            // s.
            handler.removeCallbacks(heartbeatRunnable);
            handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
        }
    }

    private static class SingletonHolder {
        public static HeartbeatManager INSTANCE = new HeartbeatManager();
    }
}
