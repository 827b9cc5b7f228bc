/*
 * Watches connectivity broadcasts and reports the new network state to a NetworkListener. register
 * and unRegister add and remove the receiver on the context from ServiceLocator. Each broadcast
 * reposts one shared task to the main thread, and that task classifies the network as wifi, some
 * other available network, or none. When a network comes back and the host list is empty, the
 * retry callback is asked to reload.
 */
package com.telroren.listframe.feature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.telroren.listframe.utils.AppUtils;
import com.telroren.wtp.util.ServiceLocator;

/**
 * 根据手机网络的状态变化,通知外部监听
 */
public class NetworkFeature extends BaseFeature {

    private static final String TAG = "NetFeature";

    private NetworkListener networkListener;

    private NetworkRetryCallback retryCallback;

    public NetworkFeature(NetworkListener networkListener, NetworkRetryCallback retryCallback) {
        this.networkListener = networkListener;
        this.retryCallback = retryCallback;
    }

    private boolean isWifiConnected() {
        return AppUtils.isWifiConnected(ServiceLocator.contextProvider.getContext());
    }

    /**
     * Retries only when the host reports an empty list, so content already on screen is not
     * reloaded by a network change.
     */
    private void refreshIfEmpty() {
        if (getHost().isEmpty()) {
            retryCallback.onRetry(false);
        }
    }

    private Runnable networkChangeTask = new Runnable() {
        @Override
        public void run() {
            onNetworkChange();
        }
    };

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dropping the pending task before posting again means a burst of broadcasts leads to
            // a single onNetworkChange run.
            AppUtils.removeFromMain(networkChangeTask);
            AppUtils.postOnMain(networkChangeTask);
        }
    };

    /**
     * Listens to connectivity changes while the feature is registered (from its host's creation
     * to its destruction).
     */
    @Override
    public void register() {
        ServiceLocator.contextProvider.getContext().registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void unRegister() {
        // Must follow a matching register, and it also cancels a task that may still be queued.
        ServiceLocator.contextProvider.getContext().unregisterReceiver(connectivityReceiver);
        AppUtils.removeFromMain(networkChangeTask);
    }

    private void onNetworkChange() {
        if (null == networkListener) {
            return;
        }

        // onNetworkChanging is called before each result, and is skipped only when no listener is
        // set.
        networkListener.onNetworkChanging();

        if (isWifiConnected()) {
            Log.i(TAG, "[onNetworkChange] wifi");
            networkListener.onWifiConnected();
            refreshIfEmpty();
        } else if (AppUtils.isNetworkAvailable(ServiceLocator.contextProvider.getContext())) {
            Log.i(TAG, "[onNetworkChange] 2G3G");
            networkListener.onMobileConnected();
            refreshIfEmpty();
        } else {
            Log.i(TAG, "[onNetworkChange] no net");
            networkListener.onNetworkLost();
        }
    }

    public void setRetryCallback(NetworkRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    /**
     * 刷新回调.
     */
    public interface NetworkRetryCallback {
        /**
         * 调用外部刷新的接口.
         */
        void onRetry(boolean needUpdate);

    }

    /**
     * 网络变化的监听.
     */
    public interface NetworkListener {
        /**
         * 网络变化触发.
         */
        void onNetworkChanging();

        /**
         * 移动网络连接时触发.
         */
        void onMobileConnected();

        /**
         * wifi连接时触发.
         */
        void onWifiConnected();

        /**
         * 网络断开触发.
         */
        void onNetworkLost();
    }
}
