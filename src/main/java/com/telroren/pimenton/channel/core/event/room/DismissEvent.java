package com.telroren.pimenton.channel.core.event.room;

/** The room's open panel (e.g. the gift panel) is to close. A signal on its own, no data. */
public class DismissEvent {
}
