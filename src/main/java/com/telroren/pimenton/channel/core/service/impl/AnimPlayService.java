/*
 * Stores the effect-animation switch as one boolean under a single preference key. Reads and
 * writes go straight to SpHelper with nothing cached here, so each call sees the latest choice.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.IAnimPlayService;
import com.telroren.pimenton.utils.SpHelper;

/**
 * Keeps the effect-animation switch in the app's preferences, so it holds after a restart.
 */
@Service
public class AnimPlayService extends AbsXService implements IAnimPlayService {

    /**
     * Renaming this key loses the choice users have already saved.
     */
    private static final String KEY_ANIM_CLOSE = "room_anim_status_close";

    @Override
    public boolean isAnimStatusClose() {
        return SpHelper.getBoolean(KEY_ANIM_CLOSE);
    }

    @Override
    public void closeAnimStatus(boolean close) {
        SpHelper.putBoolean(KEY_ANIM_CLOSE, close);
    }
}
