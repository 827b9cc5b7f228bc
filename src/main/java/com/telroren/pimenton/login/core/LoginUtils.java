/*
 * Login helpers built around one static flag that records whether the user accepted the agreement,
 * plus navigation shortcuts. toggleAgreement and setProtocolChecked change the flag, and
 * checkProtocolAccepted reads it, showing a short toast when it is false. The agreement, privacy
 * and verify-code pages all open through openCallboard, which passes the URL to the web view
 * route.
 */
package com.telroren.pimenton.login.core;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.config.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginUtils {

    /**
     * Static, so one value serves every screen in the process; it starts false and is not written
     * anywhere else.
     */
    private static boolean protocolChecked;

    public static boolean checkProtocolAccepted() {
        if (isProtocolChecked()) {
            return true;
        }

        ToastUtils.showShort("请先阅读并同意协议");
        return false;
    }

    public static void setProtocolChecked(boolean isCheck) {
        protocolChecked = isCheck;
    }

    public static void openUserAgreement() {
        openCallboard(AppConfig.getAgreeServiceUrl());
    }

    public static void openPrivacyPolicy() {
        openCallboard(AppConfig.getAgreePrivacyUrl());
    }

    public static void toggleAgreement() {
        setProtocolChecked(!isProtocolChecked());
    }

    public static void toPasswordLogin() {
        // Type 2 is the value LoginActivity maps to PasswordLoginFragment.
        ActToActManager.toLoginPageWithType(2);
    }

    // Valid only if the password contains a symbol, a letter and a digit
    public static boolean isPasswordValid(String password) {
        // One character from this set of ASCII or full-width symbols is enough: "abc123!" passes,
        // while "abc123" fails for lack of a symbol. A null password throws a NullPointerException
        // here.
        Pattern p = Pattern.compile("[-_`~!@#$%^&*()+=|{}':;,\\[\\]\".<>/?！￥…（）—【】‘；：”“。，、？]");
        Matcher m = p.matcher(password);
        // matches() must cover the whole string, so the lazy wildcards around the class make this
        // true whenever at least one ASCII letter appears.
        boolean isLetter = password.matches(".*?[a-zA-Z]+.*?");
        boolean isNumber = password.matches(".*?[\\d]+.*?");
        return m.find() && isLetter && isNumber;
    }

    public static void openPhoneVerify(String phone) {
        ActToActManager.toLoginPageWithPhone(2, phone);
    }

    public static void openCallboardWebView() {
        openCallboard(AppConfig.getVerifyCodeUrl());
    }

    private static void openCallboard(String url) {
        // Both entries go to the "/common/CallboradWebViewActivity" route; the boolean is stored
        // as an autoboxed Boolean in the raw map.
        Map callBoardParams = new HashMap();
        callBoardParams.put("callborad_webUrl", url);
        callBoardParams.put("callborad_native", true);
        ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", callBoardParams);
    }

    public static boolean isProtocolChecked() {
        return protocolChecked;
    }
}
