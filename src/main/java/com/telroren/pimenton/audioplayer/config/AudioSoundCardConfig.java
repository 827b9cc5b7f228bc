/*
 * Stores and reads one app-wide on/off switch for the audio sound card in shared preferences,
 * under a fixed key and through the application context.
 */
package com.telroren.pimenton.audioplayer.config;

import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.utils.SharedPrefs;

public class AudioSoundCardConfig {

    private static String KEY = "open_audio_sound_card";

    /**
     * 是否开启音频声卡
     */
    public static void setOpenAudioSoundCard(boolean value) {
        SharedPrefs.getInstance(BaseApp.application).putBoolean(KEY, value);
    }


    /**
     * 是否开启音频声卡
     *
     */
    public static boolean getOpenAudioSoundCard() {
        // Returns false until a value has been saved.
        return SharedPrefs.getInstance(BaseApp.application).getBoolean(KEY, false);
    }

}
