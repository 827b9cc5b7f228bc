package com.telroren.pimenton.mine.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The profile page's medal wall of one user (tab 0). Shows the wall's empty state until the medal
 * list bean (oldlib.bean.response.MyMedalListBean) carries the medals.
 */
class MedalWallFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = "暂无勋章"
        }

    companion object {
        @JvmStatic
        fun newInstance(userId: String): MedalWallFragment = MedalWallFragment().apply {
            arguments = Bundle().apply { putString("userId", userId) }
        }
    }
}
