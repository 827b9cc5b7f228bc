package com.telroren.pimenton.channel;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.core.service.api.INetworkService;
import com.telroren.pimenton.channel.core.service.impl.NetworkService;
import com.telroren.pimenton.oldlib.TestContext;

/**
 * The room page starts the room session, whose network service listens on the application it
 * first starts in and is kept across tests: room page tests run with one that listens to nothing
 * and give the real one back after, so a later test starts it in its own application.
 */
final class RoomPageTests {
    private RoomPageTests() {
    }

    public static class NoNetworkService extends AbsXService implements INetworkService {
    }

    static void keepNetworkServiceOut() {
        TestContext.fake(INetworkService.class, NoNetworkService.class);
    }

    static void giveNetworkServiceBack() {
        TestContext.fake(INetworkService.class, NetworkService.class);
    }
}
