package com.telroren.pimenton.channel.liveroom;

import android.view.ViewGroup;

/** The room page as the mic fragment sees it: the layout its mic containers are added to. */
public interface LiveMainView {

    ViewGroup getMicContainerLayout();
}
