package com.telroren.pimenton.home

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.api.IHomeModuleService

/**
 * The bottom tab bar of the home page: four tabs, each shown by tag through onTabSelected(tag,
 * allTags). The last selected index is kept in IHomeModuleService and restored by init().
 */
class TabBarContainer(
    private val root: View,
    private val lifecycleOwner: LifecycleOwner,
    private val onTabSelected: (String, List<String>) -> Unit
) {
    companion object {
        val TAGS = listOf("HOME_TAG", "PARTY_TAG", "MESSAGE_TAG", "MINE_TAG")
    }

    private val tabs: List<TextView> = listOf<TextView>(
        root.findViewById<TextView>(R.id.tab_home)!!,
        root.findViewById<TextView>(R.id.tab_party)!!,
        root.findViewById<TextView>(R.id.tab_message)!!,
        root.findViewById<TextView>(R.id.tab_mine)!!
    )

    var currentIndex = -1
        private set

    fun init() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index, true) } }
        selectTab(ServiceCenter.getService(IHomeModuleService::class.java).getSelectTabIndex(), false)
    }

    /**
     * Shows the tab at index (out-of-range values select the first tab). fromUser only tells a
     * tap from a programmatic switch; both remember the index.
     */
    fun selectTab(index: Int, fromUser: Boolean) {
        val target = if (index in TAGS.indices) index else 0
        currentIndex = target
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == target
            tab.setTextColor(ContextCompat.getColor(root.context,
                if (i == target) R.color.home_tab_selected else R.color.home_tab_normal))
        }
        ServiceCenter.getService(IHomeModuleService::class.java).setSelectTabIndex(target)
        onTabSelected(TAGS[target], TAGS)
    }
}
