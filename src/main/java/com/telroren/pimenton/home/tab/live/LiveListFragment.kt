package com.telroren.pimenton.home.tab.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telroren.pimenton.home.databinding.FragmentLiveListBinding

/**
 * The party tab: the list of live rooms (fragment_live_list). Until the room list source is in the
 * build it shows its empty text.
 */
class LiveListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLiveListBinding.inflate(inflater, container, false).root
}
