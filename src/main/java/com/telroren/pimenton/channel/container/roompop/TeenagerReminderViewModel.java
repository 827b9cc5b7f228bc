package com.telroren.pimenton.channel.container.roompop;

import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;

/** The teenager reminder needs no requests of its own. */
public class TeenagerReminderViewModel extends CommonMicRoomViewModel {
}
