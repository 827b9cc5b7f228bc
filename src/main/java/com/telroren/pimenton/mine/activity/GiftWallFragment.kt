package com.telroren.pimenton.mine.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The profile page's received gifts of one user (tab 1); the number of kinds goes to the
 * listener, which the page shows in the tab title. Shows the empty state until the gift bean
 * (oldlib.bean.response.ReceiveGiftBean) carries the gifts.
 */
class GiftWallFragment : Fragment() {
    private var giftCountListener: ((Int) -> Unit)? = null

    fun setGiftCountListener(listener: (Int) -> Unit) {
        giftCountListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = "暂无礼物"
        }

    companion object {
        @JvmStatic
        fun newInstance(userId: String): GiftWallFragment = GiftWallFragment().apply {
            arguments = Bundle().apply { putString("userId", userId) }
        }
    }
}
