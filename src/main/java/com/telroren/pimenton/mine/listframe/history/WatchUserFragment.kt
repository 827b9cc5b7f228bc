/*
 * Loads the users whose profiles the current user viewed and turns them into list lines whose tap
 * opens that profile. It appends a notice line and shows everything in a vertical list. The
 * adapter is created in onCreateView, so each view gets a fresh one. The RxJava request is cleared
 * in onDestroyView.
 */
package com.telroren.pimenton.mine.listframe.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseViewObject
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.mine.listframe.ParseUtils
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent
import com.telroren.pimenton.mine.network.mineApi
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.router.RouterPaths
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The "浏览的人" tab of the browsing history: the users whose profiles the user viewed lately
 * (intf/follow/viewedList), then the seven-day notice; a tap opens the user's profile.
 */
class WatchUserFragment : Fragment() {
    private val disposables = CompositeDisposable()
    /**
     * lateinit: it is assigned in onCreateView, so reading it before a view exists throws.
     */
    private lateinit var adapter: ListRcvAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ListRcvAdapter(requireActivity())
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WatchUserFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends an empty JSON object as the request body, and the answer is handled on the main
        // thread.
        disposables.add(mineApi.getViewedList(CommonParams.toJsonRequestBody(emptyMap<String, Any>()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each parsed line carries an OpenProfile handler, so a tap on any user line goes
                // through it.
                val lines = ParseUtils.parseRecentPeopleFromResponse(it.result, OpenProfile())
                // Added after the parsed lines, so the notice sits below the last user.
                lines.add(ParseUtils.addHistoryBroseBottomItemLine(""))
                adapter.setData(lines)
            }, { LoggerFacade.logError("WatchUserFragment", "viewed users: " + it.message) }))
    }

    override fun onDestroyView() {
        // clear keeps the container usable for a later view of this same fragment.
        disposables.clear()
        super.onDestroyView()
    }

    private class OpenProfile : UserInfoItemComponent.Event() {
        override fun clickItem(view: View, viewObject: BaseViewObject, position: Int): Boolean {
            // Opens the profile route with the userId taken from the tapped line's extras;
            // returning true below marks the tap as handled.
            ActToActManager.navigateToUrlWithParams(RouterPaths.MineRoutes.PERSON_PAGE,
                mapOf("userId" to viewObject.extras.getString("userId")))
            return true
        }
    }
}
