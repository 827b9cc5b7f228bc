package com.telroren.pimenton.channel.core.liveroom;

import androidx.lifecycle.ViewModel;

/** The base of the view models a room pop task or container keeps its requests in. */
public class CommonMicRoomViewModel extends ViewModel {
}
