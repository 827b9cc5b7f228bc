/*
 * Wraps the login module's HTTP calls. Each request method builds a request object, sends it
 * through a LoginApi proxy created from HttpManager's shared Retrofit, and subscribes an observer
 * with SchedulingSubscriber.subscribe. Apart from logout2, every observer forwards onNext and
 * onError to the caller's optional callback after its own side effect, such as a log, a toast or
 * storing the bound phone. Every login goes through the private login method, whose success
 * handler onLoginSuccess applies the result and chooses the next page. QQ and WeChat logins call
 * checkRegister first. Most methods encrypt phone numbers with RsaUtils, and password methods hash
 * passwords with PasswordHelper.
 */
package com.telroren.pimenton.login.core.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.Utils.DataCleaner;
import com.telroren.pimenton.oldlib.Utils.PasswordHelper;
import com.telroren.pimenton.oldlib.Utils.Tracker;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.protocol.bean.DirectEnterRoomResponse;
import com.telroren.pimenton.protocol.idl.Binding3rdAccountReq;
import com.telroren.pimenton.protocol.idl.BindingPhoneRequest;
import com.telroren.pimenton.protocol.idl.BindingQQRequest;
import com.telroren.pimenton.protocol.idl.BindingWechatRequest;
import com.telroren.pimenton.protocol.idl.CodeLoginReq;
import com.telroren.pimenton.protocol.idl.FindPhoneReq;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.protocol.idl.GetSmsCodeReq;
import com.telroren.pimenton.protocol.idl.LoginRecordRequest;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.ModifyBindingPhoneReq;
import com.telroren.pimenton.protocol.idl.ModifyPasswordReq;
import com.telroren.pimenton.protocol.idl.PwdLoginReq;
import com.telroren.pimenton.protocol.idl.QQLoginReq;
import com.telroren.pimenton.protocol.idl.ResetPasswordBySmsCodeReq;
import com.telroren.pimenton.protocol.idl.SyQuickLoginReq;
import com.telroren.pimenton.protocol.idl.Unbinding3rdAccountReq;
import com.telroren.pimenton.protocol.idl.UnbindingQQRequest;
import com.telroren.pimenton.protocol.idl.UnbindingWechatRequest;
import com.telroren.pimenton.protocol.idl.VerifySmsCodeReq;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.protocol.idl.YJYZLoginReq;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.ErrorHandlingObserver;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LoginNetService {

    private static final String TAG = "LoginNetService";

    public static void bindPhone(String phone,
                                    String code,
                                    SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        // The request carries the encrypted number, while bind3rdAccount gets the plain one so it
        // can store it after success. The Disposable from bind3rdAccount is not returned to the
        // caller.
        Binding3rdAccountReq req = new BindingPhoneRequest(RsaUtils.encrypt(phone), code, "VER_CODE", true);
        bind3rdAccount(req, phone, callback);
    }

    /** phone: the plain number of a phone binding (the request carries it encrypted), else null. */
    private static Disposable bind3rdAccount(Binding3rdAccountReq req, String phone,
                                       SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        // Shared path for phone, QQ and WeChat bindings through LoginApi.bindAccount. The phone is
        // stored only when req is a BindingPhoneRequest, and that happens before the callback's
        // onNext runs. QQ and WeChat bindings pass null for phone, so they skip this step.
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).bindAccount(req),
                new ErrorHandlingObserver<ThirdBindResponse.DataBean>() {
                    @Override
                    public void onNext(ThirdBindResponse.DataBean o) {
                        if (req instanceof BindingPhoneRequest) {
                            onBindPhoneSuccess(phone);
                        }

                        // The callback is optional; with null, the binding still runs and the
                        // phone is still stored.
                        if (null != callback) {
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base observer's error handling runs before the local log and the
                        // callback.
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "bind3rdAccount is error", throwable);
                        if (null != callback) {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Sets the first password through the same modifyPassword endpoint as modifyPassword. What
     * sets it apart is the null old-password slot. For example, firstSetPassword(p, "abc", cb)
     * sends the encrypted p, null and hash("abc").
     */
    public static Disposable firstSetPassword(String phone, String psw,
                                        SchedulingSubscriber<LoginRsp> callback) {
        ModifyPasswordReq req = new ModifyPasswordReq(RsaUtils.encrypt(phone), null, PasswordHelper.hash(psw), true);
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).modifyPassword(req),
                new ErrorHandlingObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp o) {
                        LoggerFacade.logVerboseObject(TAG, "firstSetPassword is success");
                        if(null != callback){
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "firstSetPassword is error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Asks the server whether the account in loginReq is already registered. qqCheckAndLogin and
     * wxCheckAndLogin still depend on it: they pass their own observer as the callback and branch
     * on isRegister.
     */
    @Deprecated
    public static Disposable checkRegister(LoginReq loginReq,
                                         SchedulingSubscriber<CheckRegisterResponse> callback) {
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).checkRegister(loginReq),
                new ErrorHandlingObserver<CheckRegisterResponse>() {
                    @Override
                    public void onNext(CheckRegisterResponse loginRsp) {
                        if(null != callback){
                            callback.onNext(loginRsp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "check register error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Validates a phone number through validatePhone. Here the number goes into FindPhoneReq as
     * given, without RsaUtils. The Disposable is not returned.
     */
    public static void findPhone(String phoneNum, SchedulingSubscriber<FindPhoneResp> callback) {
        FindPhoneReq findPhoneReq = new FindPhoneReq(phoneNum, true);
        SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).validatePhone(findPhoneReq),
                new ErrorHandlingObserver<FindPhoneResp>() {
                    @Override
                    public void onNext(FindPhoneResp o) {
                        if(null != callback){
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "findPhone is error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Binds a QQ account from its profile data with sign type QQ. Because null is passed for the
     * phone, nothing is stored locally on success.
     */
    public static Disposable bindQQ(String unionId, String openId,
                                  String city, String province, String userName,
                                  SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        Binding3rdAccountReq req =
                new BindingQQRequest(unionId, openId, city, province, userName, "QQ", true);
        return bind3rdAccount(req, null, callback);
    }

    /**
     * Binds WeChat from an authorization token with sign type WX_CODE. Like bindQQ, it stores no
     * phone.
     */
    public static Disposable bindWechat(String wxToken,
                                      SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        Binding3rdAccountReq req = new BindingWechatRequest(wxToken, "WX_CODE", true);
        return bind3rdAccount(req, null, callback);
    }

    /**
     * Requests an SMS code of the given type for the encrypted phone. This method shows its own
     * toast on both success and failure before the callback runs, so the caller does not have to.
     */
    public static void sendSmsCode(String phone, String type,
                                    SchedulingSubscriber<Object> callback) {
        GetSmsCodeReq smsCodeReq = new GetSmsCodeReq(RsaUtils.encrypt(phone), type, true);
        SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).getSmsCode(smsCodeReq),
                new ErrorHandlingObserver<BaseResponse.Result>() {
                    @Override
                    public void onNext(BaseResponse.Result o) {
                        LoggerFacade.logVerboseObject(TAG, "getSmsCode is success");
                        ToastUtils.showShort("成功发送验证码");
                        if (null != callback) {
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, the toast is shown before the base error handling and the
                        // log run.
                        ToastUtils.showShort("获取验证码失败");
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "getSmsCode is error", throwable);
                        if (null != callback) {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Single path for every login request. On a response, onLoginSuccess hands it to ILoginModule
     * and requests navigation before the caller's onNext runs, so the next page has already been
     * requested when the callback fires.
     */
    private static Disposable login(LoginReq loginReq,
                                  SchedulingSubscriber<LoginRsp> callback) {
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).login(loginReq),
                new ErrorHandlingObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp loginRsp) {
                        onLoginSuccess(loginReq, loginRsp);
                        if(null != callback){
                            callback.onNext(loginRsp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "login error", throwable);
                        // Any login failure shows the throwable's message as a toast, in addition
                        // to whatever the callback does.
                        ToastUtils.showShort(throwable.getMessage());
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Sends a login record request built with 2 and calls the logout endpoint. Both are
     * fire-and-forget with empty onNext handlers, and neither Disposable is kept.
     */
    public static void logout2() {
        HttpManager httpManager = HttpManager.INSTANCE;
        SchedulingSubscriber.subscribe(
                httpManager.getRetrofit().create(LoginApi.class).recordLogin(new LoginRecordRequest(2)),
                new SchedulingSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }
                }
        );

        SchedulingSubscriber.subscribe(
                httpManager.getRetrofit().create(LoginApi.class).logout(),
                new SchedulingSubscriber<String>() {
                    @Override
                    public void onNext(String aVoid) {

                    }
                });
        // The user module is cleared right after both requests are subscribed, without waiting for
        // either result.
        ServiceCenter.getService(IUserModule.class).clear();
    }

    public static void modifyBindingPhone(String newPhone, String smsCode,
                                           SchedulingSubscriber<BaseResponse.Result> callback) {
        // The old number is read from IUserModule, and both numbers are sent as is, without
        // RsaUtils.
        ModifyBindingPhoneReq req = new ModifyBindingPhoneReq(
                ServiceCenter.getService(IUserModule.class).getUserPhone(), newPhone, smsCode, true);
        SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).modifyBindingPhone(req),
                new ErrorHandlingObserver<BaseResponse.Result>() {
                    @Override
                    public void onNext(BaseResponse.Result o) {
                        // The new number is stored locally before the callback runs, so the local
                        // phone changes only after the server accepts the change.
                        onBindPhoneSuccess(newPhone);
                        if (null != callback) {
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "modifyBindingPhone is error", throwable);
                        ToastUtils.showShort("修改手机失败");
                        if (null != callback) {
                            callback.onError(throwable);
                        }
                    }
                });

    }

    /**
     * Changes a password with both the old and the new value hashed. For example,
     * modifyPassword(p, a, b, cb) sends the encrypted p, hash(a) and hash(b). On success it only
     * logs and forwards.
     */
    public static Disposable modifyPassword(String phone, String oldPsw, String newPsw,
                                      SchedulingSubscriber<LoginRsp> callback) {
        ModifyPasswordReq req = new ModifyPasswordReq(RsaUtils.encrypt(phone),
                PasswordHelper.hash(oldPsw), PasswordHelper.hash(newPsw), true);
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).modifyPassword(req),
                new ErrorHandlingObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp o) {
                        LoggerFacade.logVerboseObject(TAG, "modifyPassword is success");
                        if(null != callback){
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "modifyPassword is error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Stores the plain phone number in IUserModule. Both callers, bind3rdAccount and
     * modifyBindingPhone, pass the unencrypted number.
     */
    private static void onBindPhoneSuccess(String phone) {
        LoggerFacade.logVerboseObject(TAG, "onBindPhoneSuccess");
        ServiceCenter.getService(IUserModule.class).setUserPhone(phone);
    }

    /**
     * Chooses where to go after a login, once ILoginModule.loginSuccess has run first. Without a
     * bound phone, the bind-phone page opens. With one, an improveInformation of 1 leads to the
     * teenager or home flow, and any other value leads to the complete-info page. After all
     * branches, the login is tracked with the user number and the request's sign type.
     */
    private static void onLoginSuccess(LoginReq loginReq, LoginRsp loginRsp) {
        ServiceCenter.getService(ILoginModule.class).loginSuccess(loginRsp);

        if (ServiceCenter.getService(IUserModule.class).isHasBindPhone()) {
            if (loginRsp.getImproveInformation() == 1) {
                // The teenager branch is taken when there is a real name but the user is not
                // adult, or when teenager mode is already on. For example, hasRealName true and
                // isAdult false lands here. If setTeenagersMode("2") returns false, the ban page
                // is shown instead.
                if ((loginRsp.getHasRealName() && !loginRsp.isAdult()) || ServiceCenter.getService(ITeenagerService.class).isTeenagersMode()) {
                    LoggerFacade.logVerboseObject(TAG, "onLoginSuccess to teenagers homePage");
                    if (!ServiceCenter.getService(ITeenagerService.class).setTeenagersMode("2")) {
                        ActToActManager.showBanPage();
                    }
                } else {
                    // Otherwise, direct-enter-room data is fetched. The page is chosen only in
                    // onComplete, from state that DataCleaner holds, while onNext ignores the
                    // response.
                    DataCleaner.fetchDirectEnterRoom(new BaseObserver<DirectEnterRoomResponse>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            boolean isEnterRoom = DataCleaner.isEnterRoom();
                            LoggerFacade.logDebugArgs(TAG, "onLoginSuccess to homePage isEnterRoom = %s", isEnterRoom);
                            // When DataCleaner reports a room to enter, the app goes into that
                            // live room with its teenager-popup flag; otherwise it opens the home
                            // page.
                            if (isEnterRoom) {
                                ActToActManager.enterLiveRoomWithTeenagerPopup(DataCleaner.getEnterRoomId(), DataCleaner.getTeenagerPopupFlag());
                            } else {
                                ActToActManager.openHomepage();
                            }
                        }

                        @Override
                        public void onNext(DirectEnterRoomResponse directEnterRoomResponse) {

                        }
                    });

                }

            } else {
                LoggerFacade.logVerboseObject(TAG, "onLoginSuccess to completeInfo page");
                // The default name for the complete-info page follows the request's sign type. QQ
                // uses the QQ name, WX or WX_CODE use the WeChat name, and anything else, such as
                // PWD, VER_CODE or ONE_KEY, uses the account user name.
                String defaultName;
                if (TextUtils.equals(loginReq.getSignType(), "QQ")) {
                    defaultName = loginRsp.getQqName();
                } else if (TextUtils.equals(loginReq.getSignType(), "WX") || TextUtils.equals(loginReq.getSignType(), "WX_CODE")) {
                    defaultName = loginRsp.getWxName();
                } else {
                    defaultName = loginRsp.getUserName();
                }

                ActToActManager.toCompleteInfoWithUser(defaultName, loginRsp.getSex());
            }
        } else {
            ActToActManager.toBindPhoneFragment();
            LoggerFacade.logVerboseObject(TAG, "onLoginSuccess to bind phone page");
        }
        // Tracking runs after navigation has been requested, on every branch, including the
        // bind-phone and ban-page paths.
        Tracker.trackLogin(loginRsp.getUserNumber(), loginReq.getSignType());
    }

    /**
     * Password login: the encrypted phone and the hashed password are sent with sign type PWD.
     */
    public static Disposable loginByPassword(String phone, String psw, SchedulingSubscriber<LoginRsp> callback) {
        PwdLoginReq req = new PwdLoginReq(RsaUtils.encrypt(phone), PasswordHelper.hash(psw), true, "PWD");
        return login(req, callback);
    }

    /**
     * SMS-code login with sign type VER_CODE; the code is sent exactly as typed.
     */
    public static Disposable loginBySmsCode(String phone, String code,
                                          SchedulingSubscriber<LoginRsp> callback) {
        CodeLoginReq req = new CodeLoginReq(RsaUtils.encrypt(phone), code, true, "VER_CODE");
        return login(req, callback);
    }

    /**
     * QQ entry point. checkRegister runs first, and the same QQLoginReq is then used either to
     * open the third-party phone-binding page or to log in. The callback receives onNext only
     * through login, so on the unregistered path it is not called at all.
     */
    public static void qqCheckAndLogin(String openId, String unionId, String city, String province,
                                        String userName, SchedulingSubscriber<LoginRsp> callback) {
        QQLoginReq qqReq = new QQLoginReq(openId, unionId, city, province, userName, "QQ");
        checkRegister(qqReq, new ErrorHandlingObserver<CheckRegisterResponse>() {
            @Override
            public void onNext(CheckRegisterResponse checkRsp) {
                // An unregistered QQ account is not logged in here; the binding page receives the
                // request so that it can be completed with a phone.
                if (!checkRsp.isRegister()) {
                    LoggerFacade.logDebug(TAG, "qqCheckAndLogin is unregister");
                    ActToActManager.toThirdBindPhoneFragment(qqReq);
                } else {
                    LoggerFacade.logDebug(TAG, "qqCheckAndLogin is register");
                    login(qqReq, callback);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // If the check fails, a generic login error string is shown as a toast, and then
                // the error reaches the callback.
                super.onError(throwable);
                LoggerFacade.logDebugWithThrowable(TAG, "qqCheckAndLogin error", throwable);
                ToastUtils.showShort(R.string.login_error_tips);
                if(null != callback){
                    callback.onError(throwable);
                }
            }
        });
    }

    /**
     * Skips checkRegister and logs in with a QQLoginReq that also carries a phone number and code,
     * using the longer constructor.
     */
    public static Disposable loginByQQ(String phoneNum, String phoneCode,
                                     String openId, String unionId,
                                     String city, String province, String userName,
                                     SchedulingSubscriber<LoginRsp> callback) {
        QQLoginReq qqReq = new QQLoginReq(openId, unionId,
                phoneNum, phoneCode, city, province, userName, true, "QQ");
        return login(qqReq, callback);
    }

    /**
     * One-key login from a single token with sign type ONE_KEY; the Disposable is not returned.
     */
    public static void loginByOneKey(String token,
                                      SchedulingSubscriber<LoginRsp> callback) {
        SyQuickLoginReq req = new SyQuickLoginReq(token, "ONE_KEY");
        login(req, callback);
    }

    /**
     * Carries the client token, operator token and operator, and also passes ONE_KEY as its sign
     * type, the same as loginByOneKey.
     */
    public static void loginByYjyz(String clientToken, String opToken, String operator,
                                    SchedulingSubscriber<LoginRsp> callback) {
        YJYZLoginReq req = new YJYZLoginReq(clientToken, opToken, operator, "ONE_KEY");
        login(req, callback);
    }

    /**
     * Resets a password with an SMS code. Only the new password is hashed; the code is sent as
     * typed, and the phone is encrypted.
     */
    public static Disposable resetPassword(String phone, String code, String newPsw,
                                     SchedulingSubscriber<LoginRsp> callback) {
        ResetPasswordBySmsCodeReq req = new ResetPasswordBySmsCodeReq(RsaUtils.encrypt(phone),
                code, PasswordHelper.hash(newPsw), true);

        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).resetPassword(req),
                new ErrorHandlingObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp emptyResponse) {
                        LoggerFacade.logVerboseObject(TAG, "resetPassword success");
                        if(null != callback){
                            callback.onNext(emptyResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "resetPassword error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }


    /**
     * Shared path for QQ and WeChat unbinding through LoginApi.unbindAccount. Unlike
     * bind3rdAccount, it has no local side effect on success.
     */
    private static Disposable unbind3rdAccount(
            Unbinding3rdAccountReq req,
            SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).unbindAccount(req),
                new ErrorHandlingObserver<ThirdBindResponse.DataBean>() {
                    @Override
                    public void onNext(ThirdBindResponse.DataBean o) {
                        if(null != callback){
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "unbinding3rdAccount is error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }


    /**
     * QQ unbinding identified by unionId and openId with sign type QQ.
     */
    public static Disposable unbindQQ(String unionId, String openId,
                                    SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        Unbinding3rdAccountReq req =
                new UnbindingQQRequest(unionId, openId, "QQ", true);
        return unbind3rdAccount(req, callback);
    }


    /**
     * WeChat unbinding uses sign type WX, not the WX_CODE that bindWechat sends.
     */
    public static Disposable unbindWechat(String unionId, String openId,
                                        SchedulingSubscriber<ThirdBindResponse.DataBean> callback) {
        Unbinding3rdAccountReq req = new UnbindingWechatRequest(unionId, openId, "WX", true);
        return unbind3rdAccount(req, callback);
    }

    /**
     * Checks an SMS code for the encrypted phone without logging in; the result is only forwarded
     * to the callback.
     */
    public static Disposable verifySmsCode(String phone, String code, SchedulingSubscriber<BaseResponse.Result> callback) {
        VerifySmsCodeReq req = new VerifySmsCodeReq(RsaUtils.encrypt(phone), code, true);
        return SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).verifySmsCode(req),
                new ErrorHandlingObserver<BaseResponse.Result>() {
                    @Override
                    public void onNext(BaseResponse.Result emptyResponse) {
                        if(null != callback){
                            callback.onNext(emptyResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoggerFacade.logDebugWithThrowable(TAG, "verifySmsCode is error", throwable);
                        if(null != callback){
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * WeChat entry point. The authorization code is checked with sign type WX_CODE, then a new
     * request is built from the returned openId and unionId with sign type WX. For example, code c
     * is checked as WxLoginReq(c, WX_CODE), and then the binding page or login gets
     * WxLoginReq(openId, unionId, c, WX).
     */
    public static void wxCheckAndLogin(String code, SchedulingSubscriber<LoginRsp> callback) {
        WxLoginReq wxReq = new WxLoginReq(code, "WX_CODE");
        checkRegister(wxReq, new ErrorHandlingObserver<CheckRegisterResponse>() {
            @Override
            public void onNext(CheckRegisterResponse checkRsp) {
                // Built before the branch, so the binding page and login receive the same request.
                WxLoginReq loginReq = new WxLoginReq(checkRsp.getOpenId(),
                        checkRsp.getUnionId(), code, "WX");
                if (!checkRsp.isRegister()) {
                    ActToActManager.toThirdBindPhoneFragment(loginReq);
                } else {
                    login(loginReq, callback);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LoggerFacade.logDebugWithThrowable(TAG, "wxCheckAndLogin error", throwable);
                ToastUtils.showShort(R.string.login_error_tips);
                if(null != callback){
                    callback.onError(throwable);
                }
            }
        });
    }

    /**
     * WeChat login that adds a phone number and code, with sign type WX and no register check.
     */
    public static Disposable loginByWechat(String phoneNum, String phoneCode, String openId, String unionId,
                                         String wxToken, SchedulingSubscriber<LoginRsp> callback) {
        WxLoginReq req = new WxLoginReq(openId, unionId, wxToken, phoneNum, phoneCode,
                true, "WX");
        return login(req, callback);
    }



    /**
     * Submits the profile from the complete-info page as a map. For example, ("A", 1) sends
     * {userName=A, sex=1}. Errors show the throwable's message as a toast before reaching the
     * callback.
     */
    public static void completeInfo(String name, int sex, SchedulingSubscriber<Object> callback) {
        Map<String, Object> info = new HashMap<>();
        info.put("userName", name);
        info.put("sex", sex);
        SchedulingSubscriber.subscribe(
                HttpManager.INSTANCE.getRetrofit().create(LoginApi.class).completeInfo(info),
                new ErrorHandlingObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (null != callback) {
                            callback.onNext(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.showShort(throwable.getMessage());
                        if (null != callback) {
                            callback.onError(throwable);
                        }
                    }
                });
    }
}
