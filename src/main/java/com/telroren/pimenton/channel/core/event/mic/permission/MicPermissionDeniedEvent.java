package com.telroren.pimenton.channel.core.event.mic.permission;

/** Posted (sticky) when the record-audio permission needed to go on mic was refused. */
public class MicPermissionDeniedEvent {
}
