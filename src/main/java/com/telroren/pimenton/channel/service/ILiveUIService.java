package com.telroren.pimenton.channel.service;

import com.telroren.pimenton.channel.mic.AbsMicFragment;

/** Keeps the mic fragment of the room page shown, for the room's other parts. */
public interface ILiveUIService {

    void registerMicListFragment(AbsMicFragment<?, ?> fragment);

    void unregisterMicListFragment(AbsMicFragment<?, ?> fragment);

    /** The mic fragment shown, or null (MicModuleService acts on its seats). */
    AbsMicFragment<?, ?> getMicListFragment();
}
