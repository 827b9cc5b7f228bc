/*
 * Declares access to the user's settings. getUserSettings gives the whole LoadSettingsBean, and
 * each is/set pair covers one switch. getDisturbNum is read-only, with no setter.
 */
package com.telroren.pimenton.ops.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.utils.SchedulingSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * The user's notification and privacy settings, mirrored from the server, looked up through
 * ServiceCenter.
 */
public interface IUserSettingsConfigService {

    void init();

    LoadSettingsBean getUserSettings();

    void queryUserSettings();

    /**
     * This overload hands the answer to callback and returns a Disposable; disposing it stops
     * delivery to the callback.
     */
    Disposable queryUserSettings(SchedulingSubscriber<LoadSettingsBean> callback);

    boolean isNotify();

    void setNotify(boolean notify);

    boolean isEnterRoomStealth();

    void setEnterRoomStealth(boolean enterRoomStealth);

    boolean isEnterRoomNotify();

    void setEnterRoomNotify(boolean enterRoomNotify);

    boolean isOrderRoomNotify();

    void setOrderRoomNotify(boolean orderRoomNotify);

    boolean isDisturb();

    void setDisturb(boolean disturb);

    boolean isHasDisturb();

    void setHasDisturb(boolean hasDisturb);

    int getDisturbNum();
}
