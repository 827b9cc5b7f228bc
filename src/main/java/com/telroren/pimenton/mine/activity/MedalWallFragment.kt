/*
 * Shows one user's medals in a four-column grid and opens a details dialog when a medal is tapped.
 * newInstance stores the user id in the arguments. onViewCreated compares that id with the
 * signed-in user's id to choose which list endpoint to call. The call runs in a coroutine tied to
 * the view lifecycle, so destroying the view cancels it. Failures are only logged.
 */
package com.telroren.pimenton.mine.activity

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mine.R
import com.telroren.pimenton.mine.databinding.DialogMedalInfoBinding
import com.telroren.pimenton.mine.network.mineApi
import com.telroren.pimenton.oldlib.bean.response.MyMedalListBean
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.LoggerFacade
import kotlinx.coroutines.launch

/**
 * The profile page's medal wall of one user (tab 0): the user's own medals (getMyMedalList) or
 * another user's (getUserMedalList); a tapped medal opens its info dialog (dialog_medal_info).
 */
class MedalWallFragment : Fragment() {

    /**
     * Belongs to the fragment, so it outlives each view; every cell loads the medal icon with a
     * gray placeholder and sets the medal name.
     */
    private val adapter = object : BaseQuickAdapter<MyMedalListBean.MedalBean, BaseViewHolder>(R.layout.wl_item_medal_wall, null) {
        override fun convert(helper: BaseViewHolder, item: MyMedalListBean.MedalBean) {
            ImageLoader.load(mContext, item.medalUrl, R.mipmap.wl_icon_default_gray, helper.getView(R.id.iv_medal))
            helper.setText(R.id.tv_medal_name, item.medalName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@MedalWallFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setEmptyView(TextView(view.context).apply {
            gravity = Gravity.CENTER
            text = "暂无勋章"
        })
        // getItem gives null for a position outside the data, so a tap on a stale position does
        // nothing.
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { showMedal(it) } }
        // A missing id falls back to an empty string, so neither the comparison nor the request
        // map below ever holds null.
        val userId = requireArguments().getString("userId") ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // When the ids match, getMyMedalList is called with no parameters; otherwise
                // getUserMedalList gets the id. For example, viewing "42" while signed in as "7"
                // sends userId=42.
                val medals = if (userId == ServiceCenter.getService(IUserModule::class.java).userId) mineApi.getMyMedalList()
                else mineApi.getUserMedalList(mapOf("userId" to userId))
                adapter.setNewData(medals.medals)
            } catch (e: Exception) {
                LoggerFacade.logError(TAG, "medals: ${e.message}")
            }
        }
    }

    private fun showMedal(medal: MyMedalListBean.MedalBean) {
        // A new binding and dialog are built on every tap; nothing is cached between taps.
        val binding = DialogMedalInfoBinding.inflate(layoutInflater)
        ImageLoader.load(requireContext(), medal.medalUrl, R.mipmap.wl_icon_default_gray, binding.medalImage)
        binding.medalName.text = medal.medalName
        binding.medalDesc.text = medal.medalDesc
        binding.medalTime.text = medal.medalTime
        binding.obtainTime.text = medal.obtainTime
        // A plain Dialog rather than a DialogFragment, so the system does not recreate it after a
        // configuration change.
        Dialog(requireContext()).apply { setContentView(binding.root) }.show()
    }

    companion object {
        private const val TAG = "MedalWallFragment"

        @JvmStatic
        fun newInstance(userId: String): MedalWallFragment = MedalWallFragment().apply {
            arguments = Bundle().apply { putString("userId", userId) }
        }
    }
}
