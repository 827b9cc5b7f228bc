/*
 * Fetches the gifts one user received and shows them in a four-column grid, then reports how many
 * cells it shows to an optional listener. newInstance stores the user id in the arguments, and
 * onViewCreated reads it back. The request body is sent on an io thread, and the answer is applied
 * on the main thread. The RxJava subscription is kept in disposables and cleared when the view
 * goes away, so a late answer never touches a destroyed view.
 */
package com.telroren.pimenton.mine.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.main.cores.adapter.ReceiveGiftAdapter
import com.telroren.pimenton.oldlib.http.api.client.ApiManager
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The profile page's received gifts of one user (tab 1), one cell per kind (getOwnedGifts); the
 * number of kinds goes to the listener, which the page shows in the tab title.
 */
class GiftWallFragment : Fragment() {
    /**
     * Must be set before the request finishes for the count to reach anyone; while null, the count
     * is dropped.
     */
    private var giftCountListener: ((Int) -> Unit)? = null
    private val disposables = CompositeDisposable()
    /**
     * Belongs to the fragment rather than the view, so a recreated RecyclerView gets this same
     * adapter with its old data until a new answer arrives.
     */
    private val adapter = ReceiveGiftAdapter(null)

    fun setGiftCountListener(listener: (Int) -> Unit) {
        giftCountListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@GiftWallFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setEmptyView(TextView(view.context).apply {
            gravity = Gravity.CENTER
            text = "暂无礼物"
        })
        // requireArguments throws when the fragment was built without arguments; a missing
        // "userId" key puts null into the map.
        val params = mapOf("userId" to requireArguments().getString("userId"))
        disposables.add(ApiManager.getApi().getOwnedGifts(CommonParams.toJsonRequestBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.setNewData(it.gifts)
                // Reads the size from the adapter after it took the new list, so the listener gets
                // exactly the number of cells shown: three gifts give 3.
                giftCountListener?.invoke(adapter.data.size)
            }, { LoggerFacade.logError(TAG, "gifts: " + it.message) }))
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a later view of this fragment
        // can add a new request.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "GiftWallFragment"

        @JvmStatic
        fun newInstance(userId: String): GiftWallFragment = GiftWallFragment().apply {
            arguments = Bundle().apply { putString("userId", userId) }
        }
    }
}
