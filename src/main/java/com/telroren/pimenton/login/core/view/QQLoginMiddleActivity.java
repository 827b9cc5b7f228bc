/*
 * Transient activity that exists only to run QQ authorization. onCreate creates the Tencent client
 * and an auth listener, then starts login at once. The QQ result comes back through
 * onActivityResult and is routed into that same listener. On success the activity closes with a
 * fade and passes the returned openid, unionId, city, province and nickname to
 * LoginNetService.qqCheckAndLogin. On cancel or error it only closes, and an error also logs its
 * code, message and detail.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.utils.AppInfo;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

/**
 * QQ 授权中间态 Activity
 */
@Route(path = "/login/QQLoginMiddleActivity")
public class QQLoginMiddleActivity extends BaseActivity {

    private static final String TAG = "QQLoginMiddleActivity";

    /**
     * Built in initTencent together with tencentApi. It is handed both to the login call and to
     * the result dispatch in onActivityResult.
     */
    private QQAuthListener authListener;

    private Tencent tencentApi;

    private void initTencent() {
        // The client is created with the application context from ServiceLocator, while login
        // itself is started with this activity.
        tencentApi = Tencent.createInstance(AppInfo.getQqAppId(), ServiceLocator.contextProvider.getContext());
        authListener = new QQAuthListener(this, tencentApi) {
            @Override
            protected void onAuthSuccess(QQLoginInfoBean bean) {
                QQLoginMiddleActivity.this.finish();
                QQLoginMiddleActivity.this.overridePendingTransition(R.anim.wl_fail_fade_in, android.R.anim.fade_out);
                QQLoginMiddleActivity.this.onQqAuthSuccess(bean);
            }

            @Override
            public void onCancel() {
                // Cancel and error skip the server login entirely and just close the activity.
                super.onCancel();
                QQLoginMiddleActivity.this.finish();
                QQLoginMiddleActivity.this.overridePendingTransition(R.anim.wl_fail_fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onError(UiError uiError) {
                super.onError(uiError);
                QQLoginMiddleActivity.this.finish();
                LoggerFacade.logWtfFormatted(TAG, "QQ授权失败: code=%d, error=%s detail=%s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            }
        };
    }

    private void onQqAuthSuccess(QQLoginInfoBean qqLoginInfoBean) {
        LoggerFacade.logVerboseObject(TAG,"qq auth ok");
        LoginNetService.qqCheckAndLogin(qqLoginInfoBean.getOpenid(), qqLoginInfoBean.unionId, qqLoginInfoBean.getCity(), qqLoginInfoBean.getProvince(), qqLoginInfoBean.getNickname(),
                new SchedulingSubscriber<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp response) {
                        LoggerFacade.logVerboseObject(TAG,"login is success");
                    }
                }
        );
    }

    public void startQqLogin() {
        // The tracking events and the log line are recorded even when tencentApi is null.
        PageEventReporter.trackEvent("choose_login_loginmode");
        PageEventReporter.trackEvent("choose_login_loginmode_qq");
        LoggerFacade.logInfo("LoginChannel_QQ", "点击QQ登录");
        // If initTencent has not run, tencentApi is null and no authorization starts.
        if (tencentApi != null) {
            tencentApi.login(this, "all", authListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to onActivityResultData first. handleResultData is called as well only
        // for the request and result code pair checked below.
        Tencent.onActivityResultData(requestCode, resultCode, data, authListener);
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                //登录返回的处理
                Tencent.handleResultData(data, authListener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTencent();
        // initTencent must run first, because startQqLogin skips login when tencentApi is null.
        startQqLogin();
    }
}
