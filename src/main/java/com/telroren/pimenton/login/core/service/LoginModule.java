/*
 * Acts as the app's ILoginModule: it routes to the login, bind-phone and login-page screens and
 * ends sessions in three ways. logout tells the backend and runs LogoutHelper. forceLogout and
 * blockUser only clear IUserModule locally before reaching the login page, and blockUser first
 * shows the freeze notice when a live activity is on top. loginSuccess writes the returned user
 * fields into SharedPrefs under the UserInfoKeys and UserModuleImpl keys, then starts the IM
 * login.
 */
package com.telroren.pimenton.login.core.service;

import android.app.Activity;
import android.content.Context;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.LoginDialog;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.block.BlockHintDialog;
import com.telroren.pimenton.login.core.block.BlockInfo;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.Utils.LogoutHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.UserModuleImpl;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * The login service: keeps the signed-in user where IUserModule reads it, and leads to the login,
 * bind-phone and frozen-account screens.
 */
public class LoginModule extends AbsXService implements ILoginModule {

    private static final String TAG = "LoginModule";

    /** One-key (carrier) login needs an operator SDK that this build does not have. */
    @Override
    public void initQuickSdk() {
        // Only logs; no SDK is set up here.
        LoggerFacade.logInfo(TAG, "one-key login is not available");
    }

    @Override
    public void showBindPhone(Activity activity, ResultCallback<ThirdBindResponse.DataBean> responseResultCallback) {
        ActToActManager.toBindPhoneFragment();
    }

    @Override
    public void showLoginPage(Context context) {
        LoginDialog.showLoginPage(context);
    }

    /** Signs out at the backend, then clears the user's session here (LogoutHelper), then the login page. */
    @Override
    public void logout(Context context) {
        LoginNetService.logout2();
        LogoutHelper.logout();
        ActToActManager.toLoginPage();
    }

    /** The account is frozen: the notice (reason as JSON {head, reason, openTime, end}) leads to the login page. */
    @Override
    public void blockUser(String reason) {
        // User data is cleared before any UI, so the user is signed out even when no notice can be
        // shown.
        ServiceCenter.getService(IUserModule.class).clear();
        Context context = BaseApp.activityStack.getTopContext();
        // A dialog needs a live Activity as its context, so a non-Activity top context, or one
        // UiUtils.isActivityDead reports as dead, skips the notice and goes straight to the login
        // page.
        if (context instanceof Activity && !UiUtils.isActivityDead((Activity) context)) {
            BlockHintDialog dialog = new BlockHintDialog(context);
            dialog.setBlockInfo(BlockInfo.fromString(reason));
            // The login page opens only on the OK click; until then the notice stays up.
            dialog.setOnOkClickListener(ActToActManager::toLoginPage);
            dialog.show();
        } else {
            ActToActManager.toLoginPage();
        }
    }

    @Override
    public void forceLogout(String from) {
        // `from` is only logged, so the callers that forced the logout can be told apart in the
        // log.
        LoggerFacade.logInfo(TAG, "force logout from " + from);
        // Unlike logout, there is no backend call and no LogoutHelper; only IUserModule is
        // cleared.
        ServiceCenter.getService(IUserModule.class).clear();
        ActToActManager.toLoginPage();
    }

    @Override
    public void clearLinkedMeData() {
    }

    @Override
    public void loginSuccess(LoginRsp loginRsp) {
        SharedPrefs prefs = SharedPrefs.of(ServiceLocator.getContext());
        // Each String field passes through nonNull, so a missing value is stored as "" rather than
        // null; the sex goes through String.valueOf instead, so 1 is stored as "1".
        prefs.putString(UserInfoKeys.USER_ID, nonNull(loginRsp.getUserId()));
        prefs.putString(UserInfoKeys.TOKEN, nonNull(loginRsp.getToken()));
        prefs.putString(UserInfoKeys.USER_NICK_NAME, nonNull(loginRsp.getUserName()));
        prefs.putString(UserModuleImpl.KEY_USER_NUMBER, nonNull(loginRsp.getUserNumber()));
        prefs.putString(UserModuleImpl.KEY_GENDER, String.valueOf(loginRsp.getSex()));
        prefs.putString(UserModuleImpl.KEY_USER_PHONE, nonNull(loginRsp.getPhone()));
        // The IM login starts only after every pref above has been written.
        ServiceCenter.getService(IChatModule.class).loginIm();
    }

    /**
     * Maps null to "" and returns any other value unchanged.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
