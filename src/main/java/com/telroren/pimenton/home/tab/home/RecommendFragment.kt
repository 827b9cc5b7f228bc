/*
 * Hosts the recommend tab: a title bar with search and sign-in buttons, and the endless anchor
 * list. Its HomeViewModel comes from the activity's scope. Every list it emits builds a new
 * RecommendAdapter, and the view then scrolls to a middle position so the user can scroll both
 * ways.
 */
package com.telroren.pimenton.home.tab.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.FragmentRecommendLayoutBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.util.FastClickUtils
import com.telroren.pimenton.ui.util.HomeLayoutAdjuster
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.pimenton.web.activity.GJWebDialog
import com.telroren.pimenton.web.activity.WebLauncher
import com.telroren.pimenton.web.activity.WebTicketParam

class RecommendFragment : AbsModelFragment<HomeViewModel, FragmentRecommendLayoutBinding>() {

    override fun initContentView(): Int {
        return R.layout.fragment_recommend_layout
    }

    override fun createViewModel(): HomeViewModel {
        // Scoping to the activity shares one HomeViewModel with any other component that asks the
        // same activity's provider.
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun initData() {
        super.initData()

        binding.titleBar.searchView.setOnClickListener {
            ActToActManager.navigateToUrl("/main/SearchIndexActivity")
        }

        binding.titleBar.signView.setOnClickListener {
            // Taps for which FastClickUtils.isFastClick returns true are ignored.
            if (FastClickUtils.isFastClick()) return@setOnClickListener

            WebLauncher.openWebActivity(hostContext, AppConfig.getCheckInfoUrl())
        }

        // Empty lists are skipped, and the previous adapter stays in place. This also keeps
        // RecommendAdapter from taking an empty list, whose size it divides by.
        viewModel.observeRecommendList { recommendAnchorInfoList ->
            if (recommendAnchorInfoList.isNotEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

                binding.rvRecommend.layoutManager = linearLayoutManager
                binding.rvRecommend.adapter = RecommendAdapter(recommendAnchorInfoList)

                // Start near the middle of the endless list, aligned to the first item.
                val middlePosition = Int.MAX_VALUE / 2
                // Rounds down to a multiple of the list size so the first anchor shows first. With
                // 4 anchors, 1073741823 % 4 = 3, which gives 1073741820.
                val startPosition =
                    middlePosition - (middlePosition % recommendAnchorInfoList.size)
                binding.rvRecommend.scrollToPosition(startPosition)
            }
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        val clHomeContent = binding.clHomeContent

        HomeLayoutAdjuster.adjust(clHomeContent)
    }

    private fun openSignPage() {
        val webTicketParam: WebTicketParam = WebTicketParam.Builder()
            .setWebUrl(AppConfig.getCheckInfoUrl())
            .setPanelGravity(17)
            .setShowNativeTitle(false)
            .build()

        GJWebDialog.newInstance(webTicketParam).showDialog(childFragmentManager)

    }

}
