/*
 * The service holds a single mic fragment reference, which register replaces. Unregister clears it
 * only when the caller is the fragment held, so a fragment leaving after a newer one registered
 * keeps the newer one.
 */
package com.telroren.pimenton.channel.service;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.mic.AbsMicFragment;

/** The room page's mic fragment while its view exists. */
public class BGLiveUIService extends AbsXService implements ILiveUIService {

    private AbsMicFragment<?, ?> micListFragment;

    @Override
    public void registerMicListFragment(AbsMicFragment<?, ?> fragment) {
        micListFragment = fragment;
    }

    @Override
    public void unregisterMicListFragment(AbsMicFragment<?, ?> fragment) {
        if (micListFragment == fragment) {
            micListFragment = null;
        }
    }

    @Override
    public AbsMicFragment<?, ?> getMicListFragment() {
        return micListFragment;
    }
}
