/*
 * Turns the QQ SDK's authorisation callbacks into one abstract success hook: subclasses pass in
 * the activity and Tencent instance they need and implement onAuthSuccess. onComplete reads the
 * fields out of a JSONObject answer. A missing openid is routed through onError, which, like
 * onCancel, only logs unless a subclass overrides it.
 */
package com.telroren.pimenton.login.core.view;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.wtp.log.LoggerFacade;

import org.json.JSONObject;

/**
 * Hears the QQ authorisation: its answer (openid, unionid, nickname, city, province) becomes a
 * QQLoginInfoBean for {@link #onAuthSuccess}; an answer without an openid counts as an error.
 */
public abstract class QQAuthListener implements IUiListener {

    private static final String TAG = "QQAuthListener";

    /**
     * Held for subclasses; this class itself never reads activity or tencent.
     */
    protected final Activity activity;
    protected final Tencent tencent;

    public QQAuthListener(Activity activity, Tencent tencent) {
        this.activity = activity;
        this.tencent = tencent;
    }

    protected abstract void onAuthSuccess(QQLoginInfoBean bean);

    @Override
    public void onComplete(Object response) {
        // Any other answer type, or null, gives a null json and so an empty openid.
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : null;
        String openId = json == null ? "" : json.optString("openid");
        if (openId.isEmpty()) {
            // Code -1 with the raw answer's text as detail, so this failure takes the same logging
            // path (or subclass override) as SDK errors.
            onError(new UiError(-1, "no openid in the QQ answer", String.valueOf(response)));
            return;
        }
        QQLoginInfoBean bean = new QQLoginInfoBean();
        bean.setOpenid(openId);
        // optString yields "" for a missing key, so only openid is required and the other fields
        // may be empty.
        bean.unionId = json.optString("unionid");
        bean.setNickname(json.optString("nickname"));
        bean.setCity(json.optString("city"));
        bean.setProvince(json.optString("province"));
        onAuthSuccess(bean);
    }

    @Override
    public void onError(UiError uiError) {
        LoggerFacade.logErrorMessage(TAG, "qq auth error " + uiError.errorCode + " " + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        LoggerFacade.logInfo(TAG, "qq auth cancelled");
    }
}
