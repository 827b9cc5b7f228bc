/*
 * Builds the bottom-tab shell of the home page. initView creates the tab bar, pop info and extra
 * logic containers over the bound root view and then initialises them in that order. Tab clicks
 * reach setCurrentItem, which shows the chosen child fragment in container_home_main and hides the
 * others in one transaction, creating fragments lazily by tag. The view model comes from the
 * activity, so it is the same instance Homepage creates. onNewIntent lets the activity reselect a
 * tab from an intent extra.
 */
package com.telroren.pimenton.home

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.container.ExtraLogicContainer
import com.telroren.pimenton.home.databinding.ActivityHomePageBinding
import com.telroren.pimenton.home.tab.home.RecommendFragment
import com.telroren.pimenton.home.tab.live.LiveListFragment
import com.telroren.pimenton.home.tab.mine.MineFragment
import com.telroren.pimenton.im.api.IChatModule
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.share.IShareService
import com.telroren.wtp.log.LoggerFacade

open class MainFragment : AbsModelFragment<MainViewModel, ViewDataBinding>() {
    companion object {
        const val TAG = "MainFragment"
    }

    private lateinit var tabBarContainer: TabBarContainer
    private lateinit var popInfoContainer: PopInfoContainer
    private lateinit var extraLogicContainer: ExtraLogicContainer


    override fun createViewModel(): MainViewModel {
        // Scoping to requireActivity shares this instance with Homepage.createViewModel.
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initContentView(): Int {
        return R.layout.activity_home_page
    }

    override fun initData() {
        PageEventReporter.trackEvent("open_first_page")
        ServiceCenter.getService(IShareService::class.java).init()
    }

    override fun initView(rootView: View) {
        // With any other binding type no container is created and the lateinit fields stay unset.
        if (binding is ActivityHomePageBinding) {
            (binding as ActivityHomePageBinding).run {
                // The tab bar reports the clicked tag plus every tab tag; both go straight to
                // setCurrentItem.
                tabBarContainer = TabBarContainer(
                    this.root,
                    viewLifecycleOwner
                ) { s: String, list: List<String> ->
                    setCurrentItem(s, list)
                }

                popInfoContainer = PopInfoContainer(
                    this.root,
                    viewLifecycleOwner
                )

                extraLogicContainer = ExtraLogicContainer(
                    this.root,
                    viewLifecycleOwner
                )


                // All three containers exist before any init runs.
                tabBarContainer.run {
                    init()
                }
                popInfoContainer.run {
                    init()
                }
                extraLogicContainer.run {
                    init()
                }

            }
        }
    }


    /**
     * 创建fragment实例并且add到 FragmentManager中
     */
    private fun initChildFragment(tag: String, ft: FragmentTransaction): Fragment =
        childFragmentManager.findFragmentByTag(tag) ?: when (tag) {
            "HOME_TAG" -> RecommendFragment()
            "PARTY_TAG" -> LiveListFragment()
            "MESSAGE_TAG" -> ServiceCenter.getService(IChatModule::class.java)
                .createChatFragment()
            else -> MineFragment()
        }.also {
            // also binds to the when, not the elvis result, so only a newly created fragment is
            // added; e.g. the first PARTY_TAG click creates and adds a LiveListFragment, and later
            // clicks find it by tag. Unknown tags fall through to MineFragment.
            ft.add(R.id.container_home_main, it, tag)
        }

    /**
     * 点击切换当前底部导航栏对应Fragment
     */
    private fun setCurrentItem(tag: String, fragmentTags: List<String>) {

        // Any failure while building or committing is logged and the switch is dropped.
        try {
            val ft = childFragmentManager.beginTransaction()
            //先找出当前点击的Fragment;若是不存在,则创建并添加
            val targetFragment: Fragment = initChildFragment(tag, ft)
            //展示到当前的
            ft.show(targetFragment)
            //隐藏另外几个
            for (i in fragmentTags) {
                // Tags whose fragments were never created resolve to null and are skipped.
                if (tag != i) {
                    childFragmentManager
                        .findFragmentByTag(i)
                        ?.run {
                            ft.hide(this)
                        }
                }
            }
            /**
             * 在Activity的Activity.onSaveInstanceState()之后调用此方法 会报异常
             */
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            LoggerFacade.logDebugWithThrowable(TAG, "setCurrentItem = %s", e)
        }

    }

    fun onNewIntent(intent: Intent?) {
        (intent)?.apply {
            val switchIndex = intent.getIntExtra("bottomTabSelect", 0)
            // The index defaults to 0 without the extra; tabBarContainer must already be set by
            // initView.
            tabBarContainer.selectTab(switchIndex, false)
        }
    }

    override fun doneEvent(): String {
        return "homePage/home"
    }

}
