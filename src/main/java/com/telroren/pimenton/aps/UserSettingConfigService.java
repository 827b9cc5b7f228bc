/*
 * Loads the user's settings from the server and keeps them locally. applySettings writes each flag
 * and the disturb count to shared preferences under its own key, and stores the whole bean in a
 * PersistentValue. init registers a network listener and queries, and every wifi connection
 * queries again. The is* getters and getDisturbNum read only the preferences, so they return their
 * defaults until a response is applied or a setter writes; setters change only the local
 * preferences, and the next server response overwrites them.
 */
package com.telroren.pimenton.aps;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.aps.api.UserSettingsApi;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.utils.PersistentValue;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

@Service
public class UserSettingConfigService extends AbsXService implements IUserSettingsConfigService {
    private static final String TAG = "UserSettingConfigService";
    /**
     * Preference keys; renaming one makes its getter return the default for values stored under
     * the old name.
     */
    private static final String SETTINGS_NOTIFY_KEY = "notify";
    private static final String SETTINGS_ENTER_ROOM_STEALTH_KEY = "enterRoomStealth";
    private static final String SETTINGS_ENTER_ROOM_NOTIFY_KEY = "enterRoomNotify";
    private static final String SETTINGS_ORDER_ROOM_NOTIFY = "orderRoomNotify";
    private static final String SETTINGS_DISTURB_KEY = "disturb";
    private static final String SETTINGS_HAS_DISTURB_KEY = "hasDisturb";
    private static final String SETTINGS_DISTURB_NUM = "disturbNum";
    private static final String USER_SETTINGS_KEY = "userSettings";


    /**
     * Starts from an empty LoadSettingsBean and is written as a whole by applySettings.
     */
    private final PersistentValue<LoadSettingsBean> userSettingsProperties = new PersistentValue<LoadSettingsBean>(new LoadSettingsBean(), USER_SETTINGS_KEY) {
    };

    /**
     * Wifi connections only; each one queries again, with no check for an earlier success.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                refreshOnWifi();
            }
        }
    };

    /**
     * Flags go to the preferences first and the bean last; the getters read the preferences, not
     * the stored bean.
     */
    private void applySettings(LoadSettingsBean bean){
        setEnterRoomNotify(bean.getEnterRoomNotify());
        setEnterRoomStealth(bean.getEnterRoomStealth());
        setNotify(bean.getNotify());
        setOrderRoomNotify(bean.getOrderRoomNotify());
        setDisturb(bean.getDisturb());
        setHasDisturb(bean.getHasDisturb());
        saveDisturbNum(bean.getDisturbNum());
        userSettingsProperties.setValue(bean);
    }

    /**
     * Written only from a server response; no public setter changes this count.
     */
    private void saveDisturbNum(int disturbNum){
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext()).putInt(SETTINGS_DISTURB_NUM, disturbNum);
    }

    private void refreshOnWifi(){
        LoggerFacade.logVerboseObject(TAG, "onWifiConnected queryUserSettings");
        queryUserSettings();
    }

    @Override
    public int getDisturbNum() {
        // Defaults to 2 until a response has stored a count.
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext()).getInt(SETTINGS_DISTURB_NUM, 2);
    }

    @Override
    public LoadSettingsBean getUserSettings() {
        // The query is started and the value read again at once; it changes only after
        // applySettings runs for a response, so null may still be returned.
        LoadSettingsBean props = userSettingsProperties.getValue();
        if (props == null) {
            queryUserSettings();
            props = userSettingsProperties.getValue();
        }
        return props;
    }

    @Override
    public io.reactivex.disposables.Disposable queryUserSettings(SchedulingSubscriber<LoadSettingsBean> callback) {
        // A null result is dropped without telling the callback, and onComplete is not forwarded
        // to it.
        return SchedulingSubscriber.subscribe(HttpManager.Companion.getRetrofit().create(UserSettingsApi.class).loadUserSettings(),new SchedulingSubscriber<LoadSettingsBean>() {
            @Override
            public void onNext(LoadSettingsBean result) {
                if (result != null) {
                    applySettings(result);
                    if(callback != null){
                        callback.onNext(result);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the caller's callback, then the log.
                super.onError(e);
                if(callback != null){
                    callback.onError(e);
                }
                LoggerFacade.logWtfWithThrowable(TAG, "queryUserSettings error = %s", e);
            }
        });
    }

    @Override
    public void init() {
        // The listener is registered before the first query, so a wifi connection during init can
        // start a second query.
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryUserSettings();
    }

    @Override
    public boolean isDisturb() {
        // Like the other is* getters, this reads the preference and gives false if it was never
        // written.
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_DISTURB_KEY,false);
    }

    @Override
    public boolean isEnterRoomNotify() {
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY,false);
    }

    @Override
    public boolean isEnterRoomStealth() {
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY, false);
    }

    @Override
    public boolean isHasDisturb() {
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_HAS_DISTURB_KEY,false);
    }

    @Override
    public boolean isNotify() {
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_NOTIFY_KEY, false);
    }

    @Override
    public boolean isOrderRoomNotify() {
        return SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(SETTINGS_ORDER_ROOM_NOTIFY, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener registered in init; no wifi refresh runs after stop.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    @Override
    public void queryUserSettings() {
        // Starts the query with no callback; results are only applied.
        queryUserSettings(null);
    }

    @Override
    public void setDisturb(boolean disturb) {
        // Like the other setters, this writes only the local preference; the server value is not
        // changed here, and a later response replaces it.
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_DISTURB_KEY, disturb);
    }

    @Override
    public void setEnterRoomNotify(boolean enterRoomNotify) {
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY, enterRoomNotify);
    }

    @Override
    public void setEnterRoomStealth(boolean enterRoomStealth) {
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY, enterRoomStealth);
    }

    @Override
    public void setHasDisturb(boolean hasDisturb) {
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_HAS_DISTURB_KEY, hasDisturb);
    }

    @Override
    public void setNotify(boolean notify) {
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_NOTIFY_KEY, notify);
    }

    @Override
    public void setOrderRoomNotify(boolean orderRoomNotify) {
        SharedPrefs.getPrefs(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(SETTINGS_ORDER_ROOM_NOTIFY, orderRoomNotify);
    }

}
