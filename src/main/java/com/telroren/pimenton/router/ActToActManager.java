/*
 * Static navigation helpers that turn a route path and a key/value map into an ARouter Postcard
 * and launch it. Most entry points fill a HashMap with fixed keys and pass it to one of two
 * extra-copying builders: navigateWithResult, which can also launch for a result, or
 * buildPostcard, used by the start/open helpers that add Intent flags. Live-room entry runs
 * toLiveActivityWithParcel, then a double-click guard, then prepareLiveRoomEntry, which may
 * redirect, toast or ask for confirmation, and finally realEnterLiveActivity, which preloads room
 * data through ILiveModule before routing. Chat screens pick a dialog or full-screen route from an
 * isFromDialog flag, and a flags value of -1 means no Intent flags are added.
 */
package com.telroren.pimenton.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.im.api.ChatTicketParams;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.protocol.bean.AddOrderBean;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.pimenton.protocol.idl.PrivateUserInfo;
import com.telroren.pimenton.ui.dialog.confirm.ConfirmDialogHelper;
import com.telroren.pimenton.ui.util.DoubleClickDefender;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.log.LoggerFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActToActManager {

    private static final String TAG = "ActToActManager";

    public static void enterLiveRoomWithTeenagerPopup(@Nullable String roomId, Boolean isTeenagerPopup) {
        // The flags clear the existing task so the room screen starts a fresh task, but the ticket
        // still passes the double-click and entry checks in toLiveActivityWithParcel.
        toLiveActivityWithParcel(new TicketParams.Builder().setIsTeenagerPopup(isTeenagerPopup).setRoomId(roomId).build(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void enterLiveRoom(@Nullable String roomId) {
        // Goes through enterLiveActivity with flags -1, so the room screen is pushed onto the
        // current task.
        enterLiveActivity(new TicketParams.Builder().setRoomId(roomId).build());
    }

    // 跳转登录页
    public static void toLoginPage() {
        // Fixed key_multi_fragment_class 1 with task-clearing flags, whereas toLoginPageWithType
        // and toLoginPageWithPhone keep the back stack.
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", 1);
        startActivityWithFlags("/login/LoginActivity", params, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void toLoginPageWithType(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", type);
        startActivityWithParams("/login/LoginActivity", params);
    }

    public static void toLoginPageWithPhone(int type, String phoneNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", type);
        params.put("login_phone_key", phoneNum);
        startActivityWithParams("/login/LoginActivity", params);
    }

    public static void toModifyPhoneActivity(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", type);
        // Unlike the login helpers above, this goes through navigateWithResult, so the int type is
        // copied by that method's type chain.
        navigateToUrlWithParams("/login/ModifyPhoneActivity", params);
    }

    public static void toSetPasswordActivity(String phoneNum, String trace) {
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", 2);
        params.put("login_phone_key", phoneNum);
        params.put("login_trace_key", trace);
        startActivityWithParams("/login/SetPasswordActivity", params);
    }

    public static void toForgetPasswordActivity(String phoneNum, String code, String trace) {
        LoggerFacade.logVerboseObject(TAG, "toForgetPswActivity");
        Map<String, Object> params = new HashMap<>();
        // Shares the route with toForgetPasswordVerifyActivity, which sends 1 instead of 2 and
        // login_has_login_key instead of the code and trace.
        params.put("key_multi_fragment_class", 2);
        params.put("login_phone_key", phoneNum);
        params.put("login_code_key", code);
        params.put("login_trace_key", trace);
        startActivityWithParams("/login/ForgetPasswordActivity", params);
    }

    public static void toForgetPasswordVerifyActivity(String phoneNum, boolean hasLogin) {
        LoggerFacade.logVerboseObject(TAG, "toForgetPswVerifyActivity");
        Map<String, Object> params = new HashMap<>();
        params.put("key_multi_fragment_class", 1);
        params.put("login_phone_key", phoneNum);
        params.put("login_has_login_key", hasLogin);
        startActivityWithParams("/login/ForgetPasswordActivity", params);
    }

    public static void toThirdBindPhoneFragment(LoginReq thirdLoginReq) {
        Map<String, Object> params = new HashMap<>();
        // The fragment route travels as a plain string extra to the shared SingleFragmentActivity
        // route.
        params.put("key_fragment_class", "/login/ThirdBindPhoneFragment");
        // The LoginReq survives only because openUrlWithParamsAndFlags builds through
        // buildPostcard, which has a LoginReq branch; navigateWithResult would drop it silently.
        params.put("login_third_req", thirdLoginReq);
        openUrlWithParamsAndFlags("/ui/SingleFragmentActivity", params, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void toBind3rdAccountFragment() {
        Map<String, Object> params = new HashMap<>();
        params.put("key_fragment_class", "/login/Bind3rdAccountFragment");
        navigateToUrlWithParams("/ui/SingleFragmentActivity", params);
    }

    public static void toAccountSafeFragment() {
        Map<String, Object> params = new HashMap<>();
        params.put("key_fragment_class", "/login/AccountSafeFragment");
        navigateToUrlWithParams("/ui/SingleFragmentActivity", params);
    }

    public static void toBindPhoneFragment() {
        Map<String, Object> params = new HashMap<>();
        params.put("key_fragment_class", "/login/BindPhoneFragment");
        openUrlWithParamsAndFlags("/ui/SingleFragmentActivity", params, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void toCompleteInfoPage() {
        // An empty map makes buildPostcard add no extras, leaving only the flags.
        openUrlWithParamsAndFlags("/login/CompleteInfoActivity", new HashMap<>(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void toCompleteInfoWithUser(String name, int gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("login_user_name", name);
        params.put("login_user_sex", gender);
        openUrlWithParamsAndFlags("/login/CompleteInfoActivity", params, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void toBanPage() {
        openUrlWithFlags("/teenagers/banPage", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void openHomepage() {
        openUrlWithFlags("/home/homepage", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void showBanPage() {
        // Plain alias of toBanPage with identical flags.
        toBanPage();
    }

    public static void toHomepageTab(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("bottomTabSelect", index);
        // Clears the task before showing the selected tab; showHomepageTab sends the same extra
        // without flags and keeps the back stack.
        startActivityWithFlags("/home/homepage", params, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public static void toHomepage() {
        navigateToUrl("/home/homepage");
    }

    /**
     * activity跳转
     *
     * @param url
     */
    public static void navigateToUrl(String url) {
        // A null context with request code -1 ends in a plain navigation() call, so the context is
        // never read on this path.
        navigateWithResult(null, url, null, -1);
    }

    /**
     * activity跳转
     *
     * @param url
     */
    public static void navigateToUrlWithParams(String url, Map<String, ?> targetParams) {
        navigateWithResult(null, url, targetParams, -1);
    }

    public static void navigate(String url, Map<String, ?> targetParams) {
        navigateToUrlWithParams(url, targetParams);
    }

    public static void showHomepageTab(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("bottomTabSelect", index);
        startActivityWithParams("/home/homepage", params);
    }

    public static void toHomepageWithParams(Map<String, Object> params) {
        navigateToUrlWithParams("/home/homepage", params);
    }

    public static void enterLiveActivity(@Nullable Parcelable value) {
        toLiveActivityWithParcel(value, -1);
    }

    public static void toLiveActivityWithParcel(@Nullable Parcelable value, int flags) {
        LoggerFacade.logErrorMessage(TAG, "toLiveActivityWithParcel");
        // The instanceof check also rejects null, so a null value is logged and dropped.
        if (!(value instanceof TicketParams)) {
            LoggerFacade.logErrorMessage(TAG, "value is not TicketParams");
            return;
        }
        TicketParams ticketParams = (TicketParams) value;

        // A force-join ticket skips the double-click guard, so it is never dropped as a repeat.
        if (!ticketParams.isForceJoin() && DoubleClickDefender.isDoubleClick()) {
            LoggerFacade.logErrorMessage(TAG, "toLiveActivityWithParcel is fastDoubleClick");
            return;
        }

        // True means entry was already handled elsewhere (login redirect, toast, or a pending
        // confirm dialog) and must stop here; false means channel state has been prepared and
        // navigation may go on.
        if (prepareLiveRoomEntry(ticketParams, flags)) {
            LoggerFacade.logErrorMessage(TAG, "can not go channel page");
            return;
        }

        realEnterLiveActivity(ticketParams, flags);
    }

    static void realEnterLiveActivity(TicketParams ticketParams, int flags) {

        // TextUtils.isEmpty covers null as well, so a ticket without a room id stops before
        // anything is preloaded.
        if (TextUtils.isEmpty(ticketParams.getRoomId())) {
            LoggerFacade.logErrorMessage(TAG, "realToLiveActivityWithParcel roomId is empty");
            return;
        }

        // 预加载房间信息
        ServiceCenter.getService(ILiveModule.class).preloadRoomInfo(ticketParams);

        Postcard postcard = ARouter.getInstance().build("/voice/VoiceRoomActivity");
        // -1 is the no-flags marker shared with enterLiveActivity and startChatActivity.
        if (flags != -1) {
            postcard.withFlags(flags);
        }
        postcard.withParcelable("room_with_param", ticketParams)
                .navigation();
    }

    /**
     * Branches are tested in order, so a guest is sent to login before any room state is read, and
     * a live host is blocked before the seat check. Only the last two branches return false, and
     * both change state first: leaving the current channel or marking the ticket as fromFloat.
     */
    public static boolean prepareLiveRoomEntry(TicketParams ticketParams, int flags) {
        // 游客身份，强制去登录
        if (SpHelper.getString("isyouke").equals("0")) {
            Map<String, Object> params = new HashMap<>();
            params.put("login_input_type", 0);
            navigateToUrlWithParams("/login/LoginChannelActivity", params);
            LoggerFacade.logErrorMessage(TAG, "toLiveActivityWithParcel must ture to login");
            return true;
        } else if (ServiceCenter.getService(ILiveModule.class).isHost() && !TextUtils.equals(ticketParams.getRoomId(), ServiceCenter.getService(ILiveModule.class).getRoomId())) {
            // A host may only re-enter the room reported by getRoomId; any other room id is
            // refused here.
            ToastUtils.showShort("你的专场正在开播中，不可进入别的房间噢");
            return true;
        } else if (!TextUtils.equals(ticketParams.getRoomId(), ServiceCenter.getService(ILiveModule.class).getRoomId()) && ServiceCenter.getService(ILiveModule.class).isUserInMic() && ServiceCenter.getService(ILiveModule.class).getMicTypeNumber() == 2) {
            // 作为队员在座位上时，先确认是否退出当前房间
            Activity activity = ActivityUtils.getTopActivity();
            // On confirm the callback calls realEnterLiveActivity directly, so the double-click
            // guard and the same-room and leave-channel branches below do not run on that path; it
            // returns null as the lambda's result.
            ConfirmDialogHelper.showConfirmDialog(activity, "你当前作为队员在座位上，\n确定要退出房间吗？", () -> {
                realEnterLiveActivity(ticketParams, flags);
                return null;
            });
            return true;
        } else if (TextUtils.equals(ticketParams.getRoomId(), ServiceCenter.getService(ILiveModule.class).getRoomId())) {
            LoggerFacade.logWtfFormatted(TAG, "not need leaveChannel is force = %s", ticketParams.isForceJoin());
            // Force join leaves the channel so the same room is entered anew; otherwise the
            // current channel is kept and the ticket is only flagged fromFloat.
            if (ticketParams.isForceJoin()) {
                ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
            } else {
                ticketParams.setFromFloat(true);
            }
            return false;
        } else {
            // Entering a different room always leaves the current channel before navigation.
            ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
            return false;
        }
    }

    public static void toChatActivity(String targetUid, String nickName) {
        toChatActivityWithUser(targetUid, nickName, false);
    }

    public static void startChatActivity(String targetUid, String nickName) {
        // Public two-argument overload; Java picks it over the private
        // startChatActivity(ChatTicketParams, int) by argument types.
        toChatActivity(targetUid, nickName);
    }

    public static void toChatActivityWithUser(String targetUid, String nickName, boolean isFromDialog) {
        ChatTicketParams ticketParams = new ChatTicketParams.Builder()
                .setTargetUid(targetUid)
                .setNickName(nickName)
                .setFromDialog(isFromDialog)
                .build();
        // Flags -1 so no Intent flags are applied to the chat route.
        startChatActivity(ticketParams, -1);
    }

    public static void toChatHallActivity() {
        ARouter.getInstance().build("/chat/chatHallActivity")
                .navigation();
    }

    public static void toChatFamilyMsgActivity(boolean isFromDialog) {
        // The route alone differs between dialog and full-screen variants; no extras are attached.
        Postcard postcard = null;
        if (isFromDialog) {
            postcard = ARouter.getInstance().build("/chat/chatFamilyMsgDialogActivity");
        } else {
            postcard = ARouter.getInstance().build("/chat/chatFamilyMsgActivity");
        }
        postcard.navigation();
    }

    public static void toChatSettingActivity(PrivateUserInfo userInfo, boolean isFromDialog) {
        Postcard postcard = null;
        if (isFromDialog) {
            postcard = ARouter.getInstance().build("/chat/chatSettingDialogActivity");
        } else {
            postcard = ARouter.getInstance().build("/chat/chatSettingActivity");
        }
        // Both variants receive userInfo as a Serializable extra under the same key.
        postcard.withSerializable("chat_setting_param", userInfo)
                .navigation();
    }

    public static void toChatSystemMsgActivity(boolean isFromDialog) {
        Postcard postcard = null;
        if (isFromDialog) {
            postcard = ARouter.getInstance().build("/chat/chatSystemMsgDialogActivity");
        } else {
            postcard = ARouter.getInstance().build("/chat/chatSystemMsgActivity");
        }
        // isFromDialog both selects the route and is passed on as an extra.
        postcard.withBoolean("chat_is_from_dialog", isFromDialog)
                .navigation();
    }

    private static void startChatActivity(ChatTicketParams params, int flags) {
        Postcard postcard = null;
        if (params.isFromDialog()) {
            postcard = ARouter.getInstance().build("/chat/chatDialogActivity");
        } else {
            postcard = ARouter.getInstance().build("/chat/chatActivity");
        }
        if (flags != -1) {
            postcard.withFlags(flags);
        }
        postcard.withParcelable("chat_with_param", params)
                .navigation();
    }

    public static void navigateWithDoubleClickGuard(String url, Map<String, ?> targetParams) {
        // Unlike the live-room guard this passes an explicit interval, and a repeat is dropped
        // with only a log entry.
        if (DoubleClickDefender.checkDoubleClick(1500)) {
            LoggerFacade.logErrorMessage(TAG, "toLiveActivityWithParcel is fastDoubleClick");
            return;
        }
        // NEW_TASK with CLEAR_TASK but without TASK_ON_HOME, unlike the login and homepage resets.
        openUrlWithParamsAndFlags(url, targetParams, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static void navigateWithResult(Context context, String url, Map<String, ?> targetParams, int requestCode) {
        // An empty or null url makes the call a no-op, so no Postcard is built.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(url);
        if (targetParams != null) {
            // Each value is matched against a fixed type chain; null values and unlisted types are
            // skipped without error. For example {"a": 1, "b": 2L} becomes withInt("a", 1) and
            // withLong("b", 2), while a Character value is dropped.
            for (Map.Entry<String, ?> entry : targetParams.entrySet()) {
                String key = entry.getKey();
                Object value = targetParams.get(key);
                if (value instanceof String) {
                    postcard.withString(key, (String) value);
                } else if (value instanceof Boolean) {
                    postcard.withBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    postcard.withInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    postcard.withFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    postcard.withDouble(key, (Double) value);
                } else if (value instanceof Long) {
                    postcard.withLong(key, (Long) value);
                } else if (value instanceof Short) {
                    postcard.withShort(key, (Short) value);
                } else if (value instanceof ArrayList) {
                    postcard.withSerializable(key, (ArrayList) value);
                } else if (value instanceof HashMap) {
                    postcard.withSerializable(key, (HashMap) value);
                } else if (value instanceof EnterVoiceColumnBean) {
                    postcard.withSerializable(key, (EnterVoiceColumnBean) value);
                } else if (value instanceof EnterVoiceRoomResponse) {
                    postcard.withSerializable(key, (EnterVoiceRoomResponse) value);
                } else if (value instanceof UserInfoResponse.DataBean.Userbean) {
                    postcard.withSerializable(key, (UserInfoResponse.DataBean.Userbean) value);
                } else if (value instanceof AddOrderBean) {
                    postcard.withParcelable(key, (AddOrderBean) value);
                } else if (value instanceof SharePlatBean.ShareTypeArrayBean) {
                    postcard.withSerializable(key, (SharePlatBean.ShareTypeArrayBean) value);
                }
            }
        }

        // A non-negative request code casts context to Activity for a result launch, so those
        // callers must pass an Activity; negative codes ignore the context entirely.
        if (requestCode >= 0) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation();
        }
    }

    public static void navigateWithContextParams(Context context, String url, Map<String, ?> targetParams) {
        navigateWithResult(context, url, targetParams, -1);
    }

    public static void navigateWithContext(Context context, String url) {
        navigateWithResult(context, url, null, -1);
    }

    /**
     * Has no url check of its own; every caller below returns early on an empty url before
     * building.
     */
    private static Postcard buildPostcard(String url, Map<String, ?> targetParams) {
        Postcard postcard = ARouter.getInstance().build(url);
        if (targetParams != null) {
            for (Map.Entry<String, ?> entry : targetParams.entrySet()) {
                String key = entry.getKey();
                Object value = targetParams.get(key);
                if (value instanceof String) {
                    postcard.withString(key, (String) value);
                } else if (value instanceof Boolean) {
                    postcard.withBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    postcard.withInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    postcard.withFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    postcard.withDouble(key, (Double) value);
                } else if (value instanceof Long) {
                    postcard.withLong(key, (Long) value);
                } else if (value instanceof Short) {
                    postcard.withShort(key, (Short) value);
                } else if (value instanceof ArrayList) {
                    postcard.withSerializable(key, (ArrayList) value);
                } else if (value instanceof HashMap) {
                    postcard.withSerializable(key, (HashMap) value);
                } else if (value instanceof EnterVoiceColumnBean) {
                    postcard.withSerializable(key, (EnterVoiceColumnBean) value);
                } else if (value instanceof EnterVoiceRoomResponse) {
                    postcard.withSerializable(key, (EnterVoiceRoomResponse) value);
                } else if (value instanceof UserInfoResponse.DataBean.Userbean) {
                    postcard.withSerializable(key, (UserInfoResponse.DataBean.Userbean) value);
                } else if (value instanceof AddOrderBean) {
                    postcard.withParcelable(key, (AddOrderBean) value);
                } else if (value instanceof LoginReq) {
                    postcard.withSerializable(key, (LoginReq) value);
                }
            }
        }
        return postcard;
    }

    public static void startActivityWithParams(String url, Map<String, ?> targetParams) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = buildPostcard(url, targetParams);
        postcard.navigation();
    }

    public static void startActivityWithFlags(String url, Map<String, ?> targetParams, int flag) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = buildPostcard(url, targetParams);
        postcard.withFlags(flag);
        postcard.navigation();
    }

    public static void openUrlWithFlags(String url, int flag) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null map skips the copy loop, giving a Postcard that carries only the flags.
        Postcard postcard = buildPostcard(url, null);
        postcard.withFlags(flag);
        postcard.navigation();
    }

    public static void openUrlWithParamsAndFlags(String url, Map<String, ?> targetParams, int flag) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = buildPostcard(url, targetParams);
        postcard.withFlags(flag);
        postcard.navigation();
    }

    public static void openUrlClearTop(String url, Map<String, ?> targetParams) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = buildPostcard(url, targetParams);
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance of the target
        // in the task instead of stacking another copy.
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postcard.navigation();
    }

    public static void openUrlConditionally(String url, Map<String, ?> targetParams, boolean condition) {
        // When condition is false nothing is launched and the call returns silently.
        if (condition) {
            openUrlWithParamsAndFlags(url, targetParams, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }
}
