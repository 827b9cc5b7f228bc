/*
 * Binds a phone as part of a WeChat or QQ login. onFirstShow reads the third-party login request
 * from the host activity's intent, and the inherited submit hands the phone and code to the
 * overridden bindPhone. bindPhone casts the stored request to LoginReq, picks loginByWechat or
 * loginByQQ by its concrete type and passes the provider fields with one shared loading callback.
 * If submit runs before onFirstShow, the request is still null and binding stops with a failure
 * toast.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.HttpException;
import com.telroren.pimenton.http.LoadingSubscriber;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.QQLoginReq;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.wtp.log.LoggerFacade;

import java.io.Serializable;

@Route(path = "/login/ThirdBindPhoneFragment")
public class ThirdBindPhoneFragment extends BindPhoneFragment {

    private static final String TAG = "ThirdBindPhoneFragment";

    /**
     * Each instance keeps the value it read in its own onFirstShow.
     */
    private Serializable thirdLoginReq;

    /**
     * Shared by all four failure exits of bindPhone, so each of them shows the same fixed toast.
     */
    private void showBindFailedToast() {
        ToastUtils.showShort("绑定手机失败");
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();

        // The extra may be absent, which leaves the field null; bindPhone checks for that before
        // sending any request.
        thirdLoginReq = requireActivity().getIntent().getSerializableExtra("login_third_req");
    }

    @Override
    protected void submit() {
        // Only delegates to the parent flow, which ends in this class's bindPhone override.
        super.submit();
    }

    @Override
    protected void bindPhone(String phoneNumber, String code) {
        // Unlike the parent, each rejection here also shows the failure toast, so none of these
        // exits is silent.
        if (UiUtils.isActivityDead(getHostActivity())) {
            LoggerFacade.logErrorMessage(TAG, "bindPhone context is null");
            showBindFailedToast();
            return;
        }
        if (thirdLoginReq == null) {
            LoggerFacade.logErrorMessage(TAG, "bindPhone loginReqSerializable is null");
            showBindFailedToast();
            return;
        }
        LoadingSubscriber<LoginRsp> loginCallback = new LoadingSubscriber<LoginRsp>(getHostActivity()) {
            @Override
            public void onNext(LoginRsp loginRsp) {
                super.onNext(loginRsp);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Only an HttpException gets its display message shown; other throwables get only
                // the base subscriber's handling.
                if (throwable instanceof HttpException) {
                    ToastUtils.showShort(((HttpException) throwable).getDisplayMessage());
                }
            }
        };

        try {
            // If the extra is some other Serializable, the cast throws ClassCastException. The
            // catch below turns that into a log entry and the failure toast.
            LoginReq loginReq = (LoginReq) thirdLoginReq;
            // A WxLoginReq forwards openId, unionId and wxCode. A QQLoginReq forwards openId,
            // unionId, city, province and userName. Both pass the phone and code first.
            if (loginReq instanceof WxLoginReq) {
                loginViewModel.loginByWechat(phoneNumber, code, ((WxLoginReq) loginReq).getOpenId(),
                        ((WxLoginReq) loginReq).getUnionId(), ((WxLoginReq) loginReq).getWxCode(), loginCallback);
            } else if (loginReq instanceof QQLoginReq) {
                loginViewModel.loginByQQ(phoneNumber, code, ((QQLoginReq) loginReq).getOpenId(),
                        ((QQLoginReq) loginReq).getUnionId(), ((QQLoginReq) loginReq).getCity(),
                        ((QQLoginReq) loginReq).getProvince(), ((QQLoginReq) loginReq).getUserName(), loginCallback);
            } else {
                // A LoginReq of another subtype matches neither branch and sends no request.
                LoggerFacade.logErrorMessage(TAG, "bindPhone error: loginReq is not recognized type");
                showBindFailedToast();
            }
        } catch (Exception e) {
            LoggerFacade.logErrorMessage(TAG, "bindPhone error: " + e.toString());
            showBindFailedToast();
        }
    }

}
