/*
 * A tabbed revenue ranking for one room. A tab strip and a ViewPager each show four periods, and
 * each page is a RoomRevenueListFragment built from the room ID and one period type code. Callers
 * create the fragment through getInstance, which stores the room ID in the arguments that the lazy
 * roomId property reads.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceRankTabBinding
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter

class RoomRevenueFragment : BaseFragment<WlFragmentVoiceRankTabBinding>() {

    /**
     * The value is read on first access. A missing argument, or a null passed to getInstance,
     * becomes an empty string instead of failing.
     */
    private val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }

    /**
     * These are the period codes handed to the pages. Index i here must line up with
     * mTabsTitle[i], because the tabs and the pages share positions.
     */
    var mTabsType = intArrayOf(1, 2, 3, 4)

    var mTabsTitle = arrayOf("日榜", "周榜", "昨日榜", "上周榜")

    override fun initContentView(): Int = R.layout.wl_fragment_voice_rank_tab

    override fun initView() {
        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than to
        // the activity's.
        getBinding().viewPager.adapter = RankPageAdapter(childFragmentManager, mTabsType)
        getBinding().tabLayout.setTabData(mTabsTitle)
        getBinding().tabLayout.currentTab = 0
        getBinding().tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position is used directly as the pager index, which stays correct only
                // while both arrays keep the same order and length.
                getBinding().viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    override fun initData() {

    }

    inner class RankPageAdapter(fm: FragmentManager, var types: IntArray) :
        GetCurrentPagerAdapter(fm) {

        override fun getCount(): Int {
            return types.size
        }

        override fun getItem(i: Int): Fragment {
            // The type code is passed as a string. For example, position 1 gives types[1] = 2,
            // which is sent as "2".
            return RoomRevenueListFragment.getInstance(roomId, types[i].toString())

        }

        override fun getPageTitle(position: Int): CharSequence {
            // These titles differ from the tab strip labels. Any code other than 1, 2 or 3 falls
            // to the else branch.
            return when (types[position]) {
                1 -> "今日"

                2 -> "本周"

                3 -> "昨日"

                else -> "上周"
            }
        }

    }

    companion object {
        fun getInstance(roomId: String?): RoomRevenueFragment {
            val fragment = RoomRevenueFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
