/*
 * Declares the operations the login feature offers to callers: quick-SDK setup, opening the login
 * and bind-phone screens, logout, blocking a uid, a forced logout tagged with its source, and
 * handling a successful LoginRsp. Phone binding reports its result asynchronously through a
 * ResultCallback.
 */
package com.telroren.pimenton.login;

import android.app.Activity;
import android.content.Context;

import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.anotation.NoProguard;

@NoProguard
public interface ILoginModule {

    void initQuickSdk();

    void showBindPhone(Activity activity, ResultCallback<ThirdBindResponse.DataBean> responseResultCallback);

    void showLoginPage(Context context);

    void logout(Context context);

    void blockUser(String uid);

    /**
     * 被强踢下线
     */
    void forceLogout(String from);

    void clearLinkedMeData();


    void loginSuccess(LoginRsp loginRsp);
}
