package com.telroren.pimenton.ops.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;

/**
 * The user's notification and privacy settings, mirrored from the server.
 */
public interface IUserSettingsConfigService {

    void init();

    LoadSettingsBean getUserSettings();

    void queryUserSettings();

    int getDisturbNum();

    boolean isDisturb();

    void setDisturb(boolean disturb);

    boolean isEnterRoomNotify();

    void setEnterRoomNotify(boolean enterRoomNotify);

    boolean isEnterRoomStealth();

    void setEnterRoomStealth(boolean enterRoomStealth);

    boolean isHasDisturb();

    void setHasDisturb(boolean hasDisturb);

    boolean isNotify();

    void setNotify(boolean notify);

    boolean isOrderRoomNotify();

    void setOrderRoomNotify(boolean orderRoomNotify);
}
