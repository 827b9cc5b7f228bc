/*
 * Base for capability clients that need authorization from a system content provider. authenticate
 * passes a Messenger binder to the provider's auth method, and the reply arrives as a Message on
 * the main thread. A code of 1001 sets authorized and notifies the ConnectionListener; any other
 * code goes to the ResultCallback. Both setters replay an outcome that arrived earlier, so
 * listeners may be registered before or after the reply.
 */
package com.itgsa.opensdk.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public abstract class ServiceClient<R extends ServiceClient> {

    private static final String TAG = ServiceClient.class.getSimpleName();
    private static final Uri PROVIDER_URI = Uri.parse("content://com.oplus.ocs.out.OpenCapabilityThirdProvider/oplus");
    public ConnectionListener connectionListener;
    public ResultCallback resultCallback;
    /**
     * Subclasses clear this when the capability is unsupported; authenticate then does nothing and
     * authorized stays false.
     */
    protected boolean enabled = true;
    protected boolean authorized = false;
    /**
     * -2 marks that no reply has arrived yet; setCallback uses it to decide whether to replay a
     * stored code.
     */
    private int resultCode = -2;
    /**
     * The handler is bound to the main looper, so callbacks run on the main thread whichever
     * thread the provider replies from.
     */
    private Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            if (data == null) {
                Log.e(TAG, "handleMessage get bundle is null");
                return;
            }
            // 从Bundle中获取结果码
            resultCode = data.getInt("result_code");
            if (resultCode != ResultCode.RESULT_1001) {
                if (resultCallback != null) {
                    resultCallback.onResult(resultCode);
                }
            } else {
                // 认证成功
                authorized = true;
                if (connectionListener != null) {
                    connectionListener.onConnectionSucceed();
                }
            }
        }
    });

    public abstract int getVersion();

    public R setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
        if (authorized && connectionListener != null) {
            // 已经连接后再添连接回调
            connectionListener.onConnectionSucceed();
        }
        return (R) this;
    }

    public R setCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        if (!authorized && resultCode != -2 && resultCallback != null) {
            // 回调前先确认是否已经有回调结果
            resultCallback.onResult(resultCode);
        }
        return (R) this;
    }

    protected void authenticate(Context context, String name, boolean needAuth) {
        Log.i(TAG, "auth");
        if (!enabled) {
            Log.i(TAG, "not support this capacity");
            return;
        }
        if (!needAuth) {
            Log.i(TAG, "do not need auth");
            authorized = true;
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBinder("callback", messenger.getBinder());
        try {
            context.getContentResolver().call(PROVIDER_URI, "auth", name, bundle);
        } catch (IllegalArgumentException e) {
            Log.i(TAG, "url is not exist, do not need auth ");
            authorized = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "auth error " + e.toString());
        }
    }

}
