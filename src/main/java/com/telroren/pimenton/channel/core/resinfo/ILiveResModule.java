package com.telroren.pimenton.channel.core.resinfo;

import com.telroren.wtp.anotation.NoProguard;

import java.io.File;

/**
 * Prefetches the room's gift, mount and level-up animations and finds a gift animation's file.
 */
@NoProguard
public interface ILiveResModule {

    void downloadGiftResUrl(String giftUrl);

    File getFileByGiftResUrl(String giftUrl);

    void tryFetchBatchLiveRes();

    void fetchBatchGiftRes();

    void fetchBatchMountRes();

    void fetchLiveRes();
}
