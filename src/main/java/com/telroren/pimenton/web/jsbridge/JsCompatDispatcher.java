/*
 * Bridges legacy JavaScript calls from a JsWebView page to native code. Most @JavascriptInterface
 * methods wrap their arguments in a JsParamsModel with __msg_type "call" and a fixed func name,
 * pass it through the view's shouldHandleMessage gate, then route it to the JsSdkModuleManager
 * through dispatch. The other methods post sticky EventBus events, open routes, send a network
 * request, or return user, device and config values as strings. The only shared state is a weak
 * reference to the web view, which each call reads again so that a collected view turns calls into
 * no-ops. Face verification is a round trip: seneFaceToken starts it, and the verify callback
 * pushes the token back into the page through onFaceRealName.
 */
package com.telroren.pimenton.web.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.datastore.preferences.core.Preferences;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.http.inteceptor.HeaderInterceptor;
import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.pimenton.oldbean.JsVoiceParam;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.Utils.CommonUtils;
import com.telroren.pimenton.oldlib.Utils.ImageUtils;
import com.telroren.pimenton.oldlib.Utils.NetworkUtils2;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.oldlib.bean.JsCopyContentBean;
import com.telroren.pimenton.oldlib.bean.JsJoinQQGroupBean;
import com.telroren.pimenton.oldlib.bean.WebActIssuedBean;
import com.telroren.pimenton.oldlib.bean.jsbean.HrefUrlBean;
import com.telroren.pimenton.oldlib.face.FaceVerifyUtils;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.AudioPlayer;
import com.telroren.pimenton.oldlib.realname.RealNameUtils;
import com.telroren.pimenton.oldlib.roommanager.FloatPlayerWindowUtils;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.ops.api.ILocalConfigService;
import com.telroren.pimenton.protocol.bean.WebFetchGiftsBean;
import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean;
import com.telroren.pimenton.protocol.eventbus.FetchOpenGiftPackageEvent;
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent;
import com.telroren.pimenton.protocol.eventbus.JsRealNameEvent;
import com.telroren.pimenton.protocol.eventbus.OpenRoomGiftsParl;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.protocol.eventbus.SuccessFamilySign;
import com.telroren.pimenton.report.PageSession;
import com.telroren.pimenton.report.ReportRequestManager;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ErrorHandlingObserver;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.DeviceUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.TextClipboardUtils;
import com.telroren.pimenton.utils.json.GsonUtils;
import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.jssdk.JsParamsModel;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.ThreadUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兼容旧的js方法
 */
public class JsCompatDispatcher {
    /**
     * Held weakly so the bridge does not keep the web view or its context alive. Every path reads
     * it again and gives up when it returns null.
     */
    private final WeakReference<JsWebView> webViewRef;
    private static final String TAG = "JsCompatDispatcher";

    /**
     * Only stores the weak reference. Registering this object with the page is done by the caller.
     */
    public JsCompatDispatcher(JsWebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    /**
     * 按消息类型分发到jssdk模块
     */
    private void dispatch(JsParamsModel model) {
        // A null model, such as one that could not be parsed in postMessage, is dropped here.
        if(model == null){
            return;
        }
        // The view is read again because the message may arrive after the page was torn down.
        // Without a view there is no module manager to route to.
        JsWebView webView = webViewRef == null ? null : webViewRef.get();
        if (webView == null) {
            return;
        }
        String __msg_type = model.__msg_type;
        // "call" invokes a module method. "on" and "off" change event listeners. Any other type is
        // ignored without logging.
        switch (__msg_type) {
            case "call":
                invokeModuleMethod(webView, model);
                break;
            case "on":
            case "off":
                dispatchEvent(webView, model);
                break;
            default:
                break;
        }
    }

    /*
     * 分发通用js调用
     * */
    private void invokeModuleMethod(JsWebView webView, JsParamsModel model) {
        // Forwards module, func, params and callback id unchanged. The wrappers in this class set
        // only func, __msg_type and params, so module and callback id are filled only for messages
        // parsed in postMessage. If the manager is null, the call is lost silently.
        JsSdkModuleManager moduleManager = webView.getJsSdkModuleManager();
        if (moduleManager != null) {
            moduleManager.invokeMethod(model.module, model.func,model.params,model.__callback_id);
        }
    }

    /**
     * 分发js事件通知
     * on：注册事件监听
     * off：移除事件监听
     * */
    private void dispatchEvent(JsWebView webView, JsParamsModel model) {
        JsSdkModuleManager moduleManager = webView.getJsSdkModuleManager();
        if (moduleManager != null) {
            // dispatch only sends "on" or "off" here. So the else branch means "off", which
            // removes the listener by module and event id and does not take params.
            if ("on".equals(model.__msg_type)) {
                moduleManager.addListener(model.module, model.__event_id, model.params);
            } else {
                moduleManager.removeListener(model.module, model.__event_id);
            }
        }
    }

    /**
     * Lets the method reference this::notifyFaceToken fit the Unit-returning function type that
     * FaceVerifyUtils.startVerify expects. The null return stands in for the Unit value.
     */
    private Unit notifyFaceToken(String token) {
        sendFaceTokenToJs(token);
        return null;
    }

    /**
     * Resolves the hosting Activity from the view's context through UiUtils.scanForActivity.
     * Returns null once the view has been collected.
     */
    private Activity getActivity() {
        JsWebView webView = webViewRef.get();
        if (webView != null) {
            return UiUtils.scanForActivity(webView.getContext());
        }
        return null;
    }

    private void sendFaceTokenToJs(String token) {
        LoggerFacade.logDebugArgs(TAG, "sendFaceTokenToJs order = %s", token);
        // Checked in order: live activity, non-empty token, present view. A failure at any step
        // logs and skips the page callback.
        if (UiUtils.isActivityDead(getActivity())) {
            LoggerFacade.logVerboseObject(TAG, "sendFaceTokenToJs activity is inValid");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            LoggerFacade.logVerboseObject(TAG, "sendFaceTokenToJs order is empty");
            return;
        }
        JsWebView webView = webViewRef.get();
        if (webView == null) {
            LoggerFacade.logVerboseObject(TAG, "sendFaceTokenToJs webView is null");
            return;
        }
        // Calls the page's global onFaceRealName with the token in single quotes. For example,
        // token abc becomes javascript:onFaceRealName('abc').
        webView.loadUrl("javascript:onFaceRealName('" + token + "')");
    }

    @JavascriptInterface
    public void realNameAuthentication(String args) {
        // Empty args are replaced with the default registration message. The catch applies the
        // same fallback, so the dialog always has some text.
        try {
            if (TextUtils.isEmpty(args))
                args = ServiceLocator.INSTANCE.getAppContext().getString(R.string.message_real_name_on_registration);
        } catch (Exception e) {
            args = ServiceLocator.INSTANCE.getAppContext().getString(R.string.message_real_name_on_registration);
        }
        Activity currentAct = getActivity();
        // The dialog needs a live Activity. If the page's host is finishing or gone, the request
        // is only logged.
        if (UiUtils.isActivityDead(currentAct)) {
            LoggerFacade.logVerboseObject(TAG, "realNameAuthentication activity is inValid");
            return;
        }
        RealNameUtils.INSTANCE.showRealNameDialog(currentAct, args);
    }

    private void startFaceVerify(Activity activity, String token, String orderNo, String appId, String nonce, String sign, String license) {
        // The faceId parsed in seneFaceToken is passed as the token argument. notifyFaceToken is
        // the completion callback that reports back to the page.
        FaceVerifyUtils.INSTANCE.startVerify(activity, token, orderNo, appId, nonce, sign, license, this::notifyFaceToken);
    }

    /**
     * 微信支付成功
     */
    @JavascriptInterface
    public void wxWebPaySuccess() {
        // Posted sticky so that a subscriber registering after this call still receives the
        // payment result.
        EventBusUtils.postSticky(new JsPaySuccessEvent());
    }


    /**
     * 播放语音
     */
    @JavascriptInterface
    public void playVoice(String param) {
        // Parsed with the SafeDeserializer Gson. The six fields of the voice model go straight to
        // the floating player.
        JsVoiceParam model = SafeDeserializer.INSTANCE.getGson().fromJson(param,JsVoiceParam.class);
        FloatPlayerWindowUtils.INSTANCE.playVoice(model.getId(), model.getVoiceName(), model.getImg(), model.getUrl(), model.getTime(), model.getStatus());
    }

    /**
     * 屏蔽用户
     */
    @JavascriptInterface
    public void prohibit(String param) {
        JSONObject jsonObject = null;
        try {
            // The page's JSON is used as the request body. userId from PubWebActivity.USER_ID is
            // added, and it replaces any userId the page supplied, because JSONObject.put
            // overwrites keys. For example, {"reason":1} becomes {"reason":1,"userId":…}.
            jsonObject = new JSONObject(param);
            jsonObject.put("userId", PubWebActivity.USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON logs a stack trace and returns before any request is made.
            return;
        }
        // Runs on the IO schedulers. The user only sees a short toast for success or failure. No
        // result is reported back to the page.
        SchedulingSubscriber.subscribe(ApiClient.getApiService()
                        .policeOperation(RequestBody.create(jsonObject.toString(), MediaType.get("application/json")))
                        .compose(RxSchedulers.applyIoSchedulers()),
                new ErrorHandlingObserver<BlockUserBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(ServiceLocator.INSTANCE.getContext().getString(R.string.block_err));
                    }

                    @Override
                    public void onNext(BlockUserBean result) {
                        ToastUtils.showShort(ServiceLocator.INSTANCE.getContext().getString(R.string.block_success));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取当前正在播放的语音
     */
    @JavascriptInterface
    public String getPlayingVoice() {
        // Returns the player's JSON description of the voice that is playing now.
        return FloatPlayerWindowUtils.INSTANCE.getPlayingVoice().getJson();
    }

    /**
     * 打开礼物面板
     */
    @JavascriptInterface
    public void jsOpenGiftsPanel(String jsonActparam) {
        LoggerFacade.logVerboseObject("jsOpenGiftsPanel ", jsonActparam);
        // convert returns null for input it cannot use. In that case no event is posted.
        WebOpenRoomGiftsBean toActParam = WebOpenRoomGiftsBean.convert(jsonActparam);
        if (toActParam != null) {
            OpenRoomGiftsParl openRoomGiftsParl = new OpenRoomGiftsParl(toActParam);
            EventBusUtils.postSticky(openRoomGiftsParl);
        }
    }

    /**
     * h5开礼物包
     */
    @JavascriptInterface
    public void openRoomGiftPack(String jsonActparam) {
        // Same pattern as jsOpenGiftsPanel: a sticky event is posted only when conversion
        // succeeds.
        WebFetchGiftsBean webFetchGiftsBean = WebFetchGiftsBean.convert(jsonActparam);
        if (webFetchGiftsBean != null) {
            FetchOpenGiftPackageEvent fetchOpenGiftPackageEvent = new FetchOpenGiftPackageEvent(webFetchGiftsBean);
            EventBusUtils.postSticky(fetchOpenGiftPackageEvent);
        }
    }

    /**
     * h5分享到平台
     */
    @JavascriptInterface
    public void jsShare(String params) {
        // Wraps the raw params string as an "onShareToPlatform" call. Unlike jsLocalPay, empty
        // params are not filtered out here.
        JsParamsModel model = new JsParamsModel();
        model.func = "onShareToPlatform";
        model.__msg_type = "call";
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void jsLocalPay(String params) {
        LoggerFacade.logVerboseObject("jsLocalPay ", params);
        // Empty params stop here, so no "onDirectLocalPay" call is dispatched.
        if (TextUtils.isEmpty(params)) {
            LoggerFacade.logVerboseObject(TAG, "");
            return;
        }
        JsParamsModel model = new JsParamsModel();
        model.func = "onDirectLocalPay";
        model.__msg_type = "call";
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void recharge(String rechargeItemId, String platformRemark, int scene) {
        LoggerFacade.logVerboseObject("recharge ", rechargeItemId);
        JsParamsModel model = new JsParamsModel();
        model.func = "onRechargeChannel";
        model.__msg_type = "call";
        // Unlike the string-param wrappers, this builds a Map. For example, ("12", "r", 2) gives
        // {rechargeItemId:"12", platformRemark:"r", scene:2}, so model.params holds different
        // types depending on the entry point.
        Map<String, Object> params = new HashMap<>();
        params.put("rechargeItemId", rechargeItemId);
        params.put("platformRemark", platformRemark);
        params.put("scene", scene);
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void jsToNativePay(String params) {
        LoggerFacade.logVerboseObject("jsToNativePay ", params);
        // Empty params are rejected before an "onOpenNativePayPanel" call is built.
        if (TextUtils.isEmpty(params)) {
            LoggerFacade.logVerboseObject(TAG, "");
            return;
        }
        JsParamsModel model = new JsParamsModel();
        model.func = "onOpenNativePayPanel";
        model.__msg_type = "call";
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void jsCopyContent(String jsonParam) {
        LoggerFacade.logErrorMessage("jsCopyContent: ", jsonParam);
        try {
            // Gson returns null for empty input, which the null check skips. Syntax errors throw
            // and are logged by the catch, with no toast.
            JsCopyContentBean jsBean = new Gson().fromJson(jsonParam, JsCopyContentBean.class);
            if (jsBean != null) {
                Activity mAct = getActivity();
                if (UiUtils.isActivityDead(mAct)) {
                    return;
                }
                // Copies the text, then shows the page-supplied hint as a toast. Both need the
                // live activity checked just above.
                TextClipboardUtils.copyText(mAct, jsBean.getCopyContent());
                ToastUtils.showShort(jsBean.getHintContent());
            }
        } catch (Exception e) {
            LoggerFacade.logWtfMessage("jsCopyContent_error");
        }
    }

    @JavascriptInterface
    public void jsJoinQQGroup(String jsonParam) {
        LoggerFacade.logErrorMessage("jsJoinQQGroup: ", jsonParam);
        try {
            // A null bean makes the getter throw. The catch below absorbs it, so nothing opens and
            // only a log line is written.
            JsJoinQQGroupBean jsBean = new Gson().fromJson(jsonParam, JsJoinQQGroupBean.class);
            String qqGroupKey = jsBean.getQqGroupKey();
            Activity mAct = getActivity();
            if (UiUtils.isActivityDead(mAct)) {
                return;
            }
            CommonUtils.openQqQrCode(mAct, qqGroupKey);
        } catch (Exception e) {
            LoggerFacade.logWtfMessage("jsJoinQQGroup_error");
        }
    }

    @JavascriptInterface
    public void jsToCommunityIssued(String jsonParam) {
        LoggerFacade.logVerboseObject("jsToCommunityIssued ", jsonParam);
        // Six fields are copied into a plain map for the route. If conversion fails, no navigation
        // happens.
        WebActIssuedBean toActIssuedParam = WebActIssuedBean.convert(jsonParam);
        if (toActIssuedParam != null) {
            Map serializableHashMap = new HashMap<>();
            serializableHashMap.put("circleId", toActIssuedParam.getCircleId());
            serializableHashMap.put("circleName", toActIssuedParam.getCircleName());
            serializableHashMap.put("topicId", toActIssuedParam.getTopicId());
            serializableHashMap.put("topicName", toActIssuedParam.getTopicName());
            serializableHashMap.put("webActId", toActIssuedParam.getWebActId());
            serializableHashMap.put("isBack", toActIssuedParam.isBack());
            ActToActManager.navigateToUrlWithParams("/module_newcommunity/CommunityDynamicIssuedActivity", serializableHashMap);
        }
    }

    @JavascriptInterface
    public void jsLog(String log) {
        // Forwards page log text to the native logger at info level. Nothing is sent back to the
        // page.
        LoggerFacade.logInfo("[h5 jsLog]->", log);
    }

    @JavascriptInterface
    public void postMessage(String params) {
        // The generic entry point. The page sends a complete message with __msg_type, module,
        // func, params and ids. It is the only path here that can carry "on" or "off".
        LoggerFacade.logDebugArgs("[JSSDK]", "postMessage, params = %s", params);
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // A parse that yields null still reaches the gate. dispatch then drops the null model.
        JsParamsModel model = JsonUtils.fromJson(params, JsParamsModel.class);
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * h5调用原生弹窗分享
     */
    @JavascriptInterface
    public void jsActShare(String jsonActParam) {
        // Wraps the JSON as an "onShareDialog" call without checking for emptiness.
        JsParamsModel model = new JsParamsModel();
        model.func = "onShareDialog";
        model.__msg_type = "call";
        model.params = jsonActParam;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void href(String hrefUrlJson) {
        LoggerFacade.logErrorMessage("href: ", hrefUrlJson);
        try {
            // Only the first page URL is forwarded. It goes under callborad_webUrl with
            // callborad_native set to true, and the web activity route reads both. A parse failure
            // or a null bean is logged and no navigation happens.
            HrefUrlBean bean = new Gson().fromJson(hrefUrlJson, HrefUrlBean.class);
            String url = bean.getFirstPageUrl();
            bean.getReturnUrl();
            Map serializableHashMap = new HashMap<>();
            serializableHashMap.put("callborad_webUrl", url);
            serializableHashMap.put("callborad_native", true);
            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", serializableHashMap);
        } catch (Exception e) {
            LoggerFacade.logErrorMessage("href_error: ", hrefUrlJson);
        }
    }

    /**
     * 开始录音
     */
    @JavascriptInterface
    public void startRecord() {
        LoggerFacade.logVerboseObject(TAG, "startRecord开始录音");
        // Carries no params. The module decides how to record. Saving and uploading use the
        // separate "onSaveRecord" call.
        JsParamsModel model = new JsParamsModel();
        model.func = "onStartRecord";
        model.__msg_type = "call";
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * 保存录音并上传
     */
    @JavascriptInterface
    public void saveRecord() {
        LoggerFacade.logVerboseObject(TAG, "saveRecord保存录音并上传");
        // Sent as a separate call so the page can decide when a recording is final.
        JsParamsModel model = new JsParamsModel();
        model.func = "onSaveRecord";
        model.__msg_type = "call";
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * 获取读写权限
     */
    @JavascriptInterface
    public void getReadWritePermission() {
        // Permission requests go through the module manager, which can reach the Activity needed
        // for a runtime request.
        JsParamsModel model = new JsParamsModel();
        model.func = "onReadWritePermission";
        model.__msg_type = "call";
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * 获取摄像头权限
     */
    @JavascriptInterface
    public void getCameraPermission(String params) {
        // Unlike the other permission calls, this one passes the page's params along.
        JsParamsModel model = new JsParamsModel();
        model.func = "onCameraPermission";
        model.__msg_type = "call";
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * 实名认证
     */
    @JavascriptInterface
    public void seneFaceToken(String mjson) {
        try {
            // The outer JSON must hold appId, sign, nonce, licence and result. result is read as a
            // string and parsed again for orderNo and faceId. Any missing key throws, so
            // verification never starts and the catch logs it.
            JSONObject jsonObject = new JSONObject(mjson);
            final String appId = jsonObject.getString("appId");
            String sign = jsonObject.getString("sign");
            String mResultStr = jsonObject.getString("result");
            JSONObject mResultJson = new JSONObject(mResultStr);
            String mOrderNo = mResultJson.getString("orderNo");
            String mFaceId = mResultJson.getString("faceId");
            String mNonce = jsonObject.getString("nonce");
            String mLicence = jsonObject.getString("licence");
            Activity mAct = getActivity();
            if (UiUtils.isActivityDead(mAct)) {
                LoggerFacade.logVerboseObject(TAG, "seneFaceToken activity is inValid");
                return;
            }
            // Uses the activity captured above. The verification result comes back through
            // notifyFaceToken.
            ThreadUtils.run(() -> startFaceVerify(mAct, mFaceId, mOrderNo, appId, mNonce, sign, mLicence));
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable(TAG, "seneFaceToken", e);
        }
    }

    /**
     * 停止录音
     */
    @JavascriptInterface
    public void stopRecord() {
        LoggerFacade.logVerboseObject(TAG, "stopRecord单纯的停止录音");
        // Unlike start and save, stopping skips the module manager and calls the audio player
        // directly.
        AudioPlayer.getInstance().stopRecord();
    }

    /**
     * 获取摄像头、麦克风权限
     */
    @JavascriptInterface
    public void getMicAndCameraPermission() {
        JsParamsModel model = new JsParamsModel();
        // No params. Requests microphone and camera together as one module call.
        model.func = "onMicAndCameraPermission";
        model.__msg_type = "call";
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    @JavascriptInterface
    public void nativeShare(String jsonParam) {
        LoggerFacade.logVerboseObject("nativeShare: ", jsonParam);
        // Wraps the JSON as an "onNativeShare" call, which is separate from onShareToPlatform and
        // onShareDialog.
        JsParamsModel model = new JsParamsModel();
        model.func = "onNativeShare";
        model.__msg_type = "call";
        model.params = jsonParam;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * h5保存图片
     */
    @JavascriptInterface
    public void saveImageToLocal(String base64Img) {
        if (!TextUtils.isEmpty(base64Img)) {
            // Only the text after the last comma is decoded. For example,
            // "data:image/png;base64,QUJD" decodes "QUJD", and a bare base64 string with no comma
            // decodes whole.
            String[] split = base64Img.split(",");
            byte[] decode = Base64.decode(split[split.length - 1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Saved at quality 100 through the application context, so the save does not depend on
            // the page's activity. Empty input shows no toast at all.
            boolean saveBitmap = ImageUtils.saveBitmap(BaseApp.application, bitmap, 100);
            if (saveBitmap) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    @JavascriptInterface
    public void jsOpenNativePage(String params) {
        // Empty params are rejected before an "onOpenNativePage" call is built.
        if (TextUtils.isEmpty(params)) {
            LoggerFacade.logVerboseObject(TAG, "");
            return;
        }
        JsParamsModel model = new JsParamsModel();
        model.func = "onOpenNativePage";
        model.__msg_type = "call";
        model.params = params;
        JsWebView webView = webViewRef.get();
        if (webView != null && webView.shouldHandleMessage(model)) {
            dispatch(model);
        }
    }

    /**
     * 获取Native参数（用户号）
     */
    @JavascriptInterface
    public String getNativeParam() {
        // Returns the user number from the user module, and also logs it.
        String userNumber = ServiceCenter.getService(IUserModule.class).getUserNumber();
        LoggerFacade.logVerboseObject("WEB_USER_NUMBER_", userNumber);
        return userNumber;
    }

    @JavascriptInterface
    public int getAppVersion() {
        // Returns the integer version code read from the app context.
        int versionCode = PhoneUtils.getVersionCode(ServiceLocator.INSTANCE.getAppContext());
        LoggerFacade.logVerboseObject("WEB_USER_VERSION_", versionCode + "");
        return versionCode;
    }

    @JavascriptInterface
    public String getNativeToken() {
        // The log line records only whether the token is empty ("empty") or present ("***"). The
        // real value is returned to the page.
        String token = ServiceCenter.getService(IUserModule.class).getToken();
        LoggerFacade.logVerboseObject("WEB_USER_TOKEN_", TextUtils.isEmpty(token) ? "empty" : "***");
        return token;
    }

    /**
     * 获取当前房间ID
     */
    @JavascriptInterface
    public String getNativeRoomId() {
        // Returns the live module's current room id as a string.
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        LoggerFacade.logVerboseObject("RoomId_*****", roomId);
        return roomId;
    }

    /**
     * 获取当前用户ID
     */
    @JavascriptInterface
    public String getNativeUserId() {
        // String.valueOf turns the numeric id into text for the page.
        String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        LoggerFacade.logVerboseObject("USERID_*****", userId);
        return userId;
    }

    /**
     * 获取用户设备信息
     */
    @JavascriptInterface
    public String getAppInfo() {
        // Fields are added in order. If any getter throws, the catch keeps the fields added so
        // far, so the page can get a partial object. systemVersion is the numeric SDK level, not a
        // release name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", DeviceUtils.getReyunDeviceId());
            jsonObject.put("androidId", DeviceUtils.getDeviceId());
            jsonObject.put("isEmulator", String.valueOf(com.blankj.utilcode.util.DeviceUtils.isEmulator()));
            jsonObject.put("userToken", ServiceCenter.getService(IUserModule.class).getToken());
            jsonObject.put("userId", ServiceCenter.getService(IUserModule.class).getUserId());
            jsonObject.put("userNumber", ServiceCenter.getService(IUserModule.class).getUserNumber());
            jsonObject.put("userName", ServiceCenter.getService(IUserModule.class).getUserName());
            jsonObject.put("userAvatarUrl", ServiceCenter.getService(IUserModule.class).getUserAvatar());
            jsonObject.put("appVersion", PhoneUtils.getAppVersionName(ServiceLocator.INSTANCE.getContext()));
            jsonObject.put("versionCode", PhoneUtils.getVersionCode(ServiceLocator.INSTANCE.getAppContext()));
            jsonObject.put("systemVersion", Build.VERSION.SDK_INT);
            jsonObject.put("ua", ServiceCenter.getService(ILocalConfigService.class).getUserAgent());
            jsonObject.put("netType", NetworkUtils2.getNetType(ServiceLocator.INSTANCE.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 获取请求头信息
     */
    @JavascriptInterface
    public String getRequestHeaders() {
        // Serializes the header map from HeaderInterceptor to JSON so the page can repeat native
        // requests with the same headers.
        Map<String, String> headers = HeaderInterceptor.getHeaders();
        return GsonUtils.toJson(headers);
    }

    /**
     * 获取当前用户缓存的新手引导礼物
     */
    @JavascriptInterface
    public String getGiftList() {
        // The key is per user. For example, userId 42 reads "newGuidGift_42". A missing entry
        // returns an empty string.
        String str = PreferenceUtils.INSTANCE.getString(new Preferences.Key<>("newGuidGift_" + SpHelper.getString("userId")), "");
        return str;
    }

    /**
     * 获取上报公共参数
     */
    @JavascriptInterface
    public String getNativeUbsInfo() {
        // Takes the report manager's common parameters, adds the current page uuid, and returns
        // them as JSON.
        Map<String, Object> commonParams = ReportRequestManager.getCommonParams();
        commonParams.put("uuid", PageSession.pageUuid);
        return GsonUtils.toJson(commonParams);

    }

    /**
     * 获取安卓顶部状态栏高度
     */
    @JavascriptInterface
    public String getStatusBarHeight() {
        // BarUtils gives the height in pixels. It is returned as text, for example "63".
        Integer statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        LoggerFacade.logVerboseObject("JsCompatDispatcher", "getStatusBarHeight*****" + statusBarHeight);
        return statusBarHeight.toString();
    }

    @JavascriptInterface
    public void jsRealNameResult(int isRealResult) {
        LoggerFacade.logVerboseObject("jsRealNameResult ", isRealResult + "");
        // Wraps the page's result code in a sticky event so that a real-name flow subscribing
        // later still sees it.
        JsRealNameEvent jsValue = new JsRealNameEvent(isRealResult);
        EventBusUtils.postSticky(jsValue);

    }

    /**
     * 关闭青少年模式
     */
    @JavascriptInterface
    public void turnOffTeenMode() {
        // Reuses the generic event bean with the "verifySuc" tag. Subscribers filter on that
        // string.
        PubEventBusBean pubEventBusBean = new PubEventBusBean("verifySuc");
        EventBusUtils.postSticky(pubEventBusBean);
    }

    /**
     * 家族签约结果通知
     */
    @JavascriptInterface
    public void SuccessFamilySigning(int success) {
        // The page's integer result goes unchanged into a sticky SuccessFamilySign event.
        SuccessFamilySign pubEventBusBean = new SuccessFamilySign(success);
        EventBusUtils.postSticky(pubEventBusBean);
    }


}
