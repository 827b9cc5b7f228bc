/*
 * Declares Retrofit endpoints for the login module's account operations: phone lookup, SMS codes,
 * password reset and change, login records, login, third-party bind and unbind, logout and profile
 * completion. Each method POSTs to a path relative to the Retrofit instance's base URL. Each
 * returns an RxJava Flowable that emits the decoded response body, so no request goes out until it
 * is subscribed. Request bodies are serialised by whatever converter that Retrofit instance is
 * configured with.
 */
package com.telroren.pimenton.login.core.api;

import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.protocol.idl.FindPhoneReq;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.protocol.idl.GetSmsCodeReq;
import com.telroren.pimenton.protocol.idl.LoginRecordRequest;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.ModifyBindingPhoneReq;
import com.telroren.pimenton.protocol.idl.ModifyPasswordReq;
import com.telroren.pimenton.protocol.idl.ResetPasswordBySmsCodeReq;
import com.telroren.pimenton.protocol.idl.VerifySmsCodeReq;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints typed with an Object body (login, checkRegister, bindAccount, unbindAccount) accept
 * any value the converter can serialise, such as a map, while logout sends no body at all.
 */
public interface LoginApi {

    /**
     * 验证手机号码是否已注册
     */
    @POST("intf/userMgr/validate/phone")
    Flowable<FindPhoneResp> validatePhone(@Body FindPhoneReq request);

    /**
     * 获取短信验证码
     */
    @POST("intf/userMgr/getSmsCode")
    Flowable<BaseResponse.Result> getSmsCode(
            @Body GetSmsCodeReq getSmsCodeReq);

    /**
     * 验证短信验证码
     */
    @POST("intf/userMgr/verifyCode")
    Flowable<BaseResponse.Result> verifySmsCode(
            @Body VerifySmsCodeReq verifySmsCodeReq);

    /**
     * 通过短信验证码重置密码
     */
    @POST("intf/userMgr/resetPasswd")
    Flowable<LoginRsp> resetPassword(
            @Body ResetPasswordBySmsCodeReq resetPasswordBySmsCodeReq);

    /**
     * Yields the raw OkHttp ResponseBody instead of a decoded bean, so the subscriber reads and
     * closes it itself.
     */
    @POST("intf/loginRec/record")
    Flowable<ResponseBody> recordLogin(
            @Body LoginRecordRequest loginRecordRequest);

    /**
     * Only a BaseResponse.Result status comes back here, not a login payload.
     */
    @POST("intf/userMgr/modify/phone")
    Flowable<BaseResponse.Result> modifyBindingPhone(
            @Body ModifyBindingPhoneReq modifyBindingPhoneReq);

    /**
     * Answers with a LoginRsp, the same type that login and resetPassword return.
     */
    @POST("intf/userMgr/modify/passwd")
    Flowable<LoginRsp> modifyPassword(
            @Body ModifyPasswordReq modifyPasswordReq);

    /**
     * 用户登录
     */
    @POST("intf/userMgr/login")
    Flowable<LoginRsp> login(
            @Body Object parseObject);

    /**
     * The body is an untyped Object, so the JSON shape depends entirely on the value the caller
     * passes.
     */
    @Deprecated
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(
            @Body Object parseObject);

    /**
     * 第三方绑定
     */
    @POST("intf/userMgr/bind")
    Flowable<ThirdBindResponse.DataBean> bindAccount(@Body Object map);

    /**
     * 第三方解除绑定
     */
    @POST("intf/userMgr/unbind")
    Flowable<ThirdBindResponse.DataBean> unbindAccount(@Body Object parseObject);

    /**
     * 登出
     */
    @POST("intf/userMgr/logout")
    Flowable<String> logout();

    /** A new account's nickname and sex (1 male, 2 female). */
    @POST("intf/userMgr/setInfo")
    Flowable<Object> completeInfo(@Body Map<String, Object> info);
}
