/*
 * Backs the anchor-management screen. The Pager builds one AnchorSource per load generation from
 * the current search text, and each source posts page, pageSize and, when searching, userId to
 * listSign. searchResult only stores the text, so it applies at the next source. cancelSign runs
 * on the model's own MainScope and invalidates the newest source on success. onCleared cancels
 * that scope, which ends any call in flight.
 */
package com.taltetra.voice.family.viewmodel

import android.view.View
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltetra.voice.family.api.FamilyApi
import com.taltetra.voice.family.view.activity.UnsignCallback
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.familyBean.ClanUserManageParam
import com.telroren.pimenton.oldlib.manager.StartActivityManager
import com.telroren.pimenton.router.ActToActManager
import com.telroren.wtp.util.AppContextHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The family's signed anchors, searched by anchor ID and paged from the backend; an anchor opens
 * its room when live, else its profile; a contract can be ended from here.
 */
class FamilyAnchorManageViewModel : BaseViewModel() {

    private val scope = MainScope()
    /**
     * Read only when the pager builds a source. Changing it leaves the current source's search as
     * it is.
     */
    private var search = ""
    /**
     * The newest source, kept so cancelSign can invalidate it. It is null until the first load.
     */
    private var source: AnchorSource? = null

    private val pager = Pager(PagingConfig(PAGE_SIZE)) { AnchorSource(search).also { source = it } }

    private fun api(): FamilyApi = HttpManager.getRetrofit().create(FamilyApi::class.java)

    /** The next load (first collection or refresh) searches this ID; blank lists all anchors. */
    fun searchResult(search: String) {
        // Trimmed, so input of only spaces counts as blank.
        this.search = search.trim()
    }

    fun pagingFlow(): Flow<PagingData<ClanUserManageParam>> = pager.flow

    fun enterRoom(roomId: String?) {
        ActToActManager.enterLiveRoom(roomId)
    }

    fun enterUserCard(userId: String?) {
        StartActivityManager.personnalInfoActivity(AppContextHolder.getContext(), userId, INTR_TYPE_FAMILY, REFERRER)
    }

    /**
     * Ends userId's contract; the button is off while it runs. On success the list loads again
     * without the anchor.
     */
    fun cancelSign(view: View, userId: String?, callback: UnsignCallback) {
        view.isEnabled = false
        scope.launch {
            try {
                // A null userId is sent as an empty string.
                api().cancelSign(mapOf("userId" to userId.orEmpty()))
                callback.onSuccess(view)
                // Invalidating makes the pager call its factory again, which builds a new source
                // with the current search.
                source?.invalidate()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not treated as a failure and does not
                // re-enable the button.
                throw e
            } catch (e: Exception) {
                view.isEnabled = true
                callback.onFail(view, e.message)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private inner class AnchorSource(private val search: String) : PagingSource<Int, ClanUserManageParam>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClanUserManageParam> {
            // Pages start at 1. A null key means a first load or a refresh, because getRefreshKey
            // gives null.
            val page = params.key ?: 1
            val body = hashMapOf<String, Any>("page" to page, "pageSize" to PAGE_SIZE)
            if (search.isNotEmpty()) {
                body["userId"] = search
            }
            return try {
                val list = api().listSign(body)
                // A short page ends paging. With PAGE_SIZE 20, page 3 returning 12 rows gives
                // prevKey 2 and nextKey null, while 20 rows gives nextKey 4.
                LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < PAGE_SIZE) null else page + 1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        /**
         * Every refresh restarts from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ClanUserManageParam>): Int? = null
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val INTR_TYPE_FAMILY = 0
        private const val REFERRER = "FamilyAnchorManageSearchActivity"
    }
}
