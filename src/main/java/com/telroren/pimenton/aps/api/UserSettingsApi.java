package com.telroren.pimenton.aps.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;

import io.reactivex.Flowable;
import retrofit2.http.POST;

/**
 * The signed-in user's notification and privacy settings (the token header names the user).
 */
public interface UserSettingsApi {

    @POST("intf/userSetting/loadSettings")
    Flowable<LoadSettingsBean> loadUserSettings();
}
