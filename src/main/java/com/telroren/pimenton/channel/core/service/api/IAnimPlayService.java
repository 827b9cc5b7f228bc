package com.telroren.pimenton.channel.core.service.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * The user's choice to turn the room's effect animations off (the room menu's 关闭动效/开启动效).
 */
@NoProguard
public interface IAnimPlayService {

    boolean isAnimStatusClose();

    void closeAnimStatus(boolean close);
}
