/*
 * Wraps the leaderboard page's network calls: each method subscribes through
 * BasePresenter.addSubscribe and reports its result to the IView. requestRankList sends whatever
 * map setRequestParams last stored. It fires the permission and board requests side by side, so
 * their answers can reach the view in either order. The state methods read and change the two
 * privacy switches, and only a failed change comes back through onLeaderBoardStateChanged.
 */
package com.telroren.pimenton.main.cores.activity.ranking

import com.telroren.pimenton.http.ApiResponse
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.base.BasePresenter
import com.telroren.pimenton.oldlib.http.api.client.ApiManager
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse
import com.telroren.pimenton.protocol.bean.RankPermissionBean
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/** The leaderboard call (type CHARM / ROOM / CONTRIBUTION, subType day / week / month). */
interface RankListApi {
    /**
     * JvmSuppressWildcards keeps the parameter as Map<String, Object> in bytecode; Retrofit
     * rejects wildcard types such as Map<String, ? extends Object> in method parameters.
     */
    @POST("base/roomRank/queryLeaderBoard")
    fun queryLeaderBoard(@Body body: @JvmSuppressWildcards Map<String, Any?>): Flowable<RankListTotalResponse>
}

/**
 * Loads a leaderboard with the parameters last set (and with it the user's rank permission), the
 * user's own info and the privacy switches, and changes a switch; a failed change is handed back
 * so the switch can be reverted.
 */
class RankListTotalPresenter(view: RankListTotalC.IView) : BasePresenter<RankListTotalC.IView>(view) {

    /**
     * Empty until set, so a request made before setRequestParams sends an empty body.
     */
    private var requestParams: HashMap<String, Any?> = HashMap()

    fun setRequestParams(params: HashMap<String, Any?>) {
        // The caller's map itself is kept, not copied, so later changes to it reach the next
        // request.
        requestParams = params
    }

    fun requestRankList() {
        // A permission failure has no view callback; only the board request reports its errors.
        addSubscribe(ApiManager.getApi().rankPermissionList, object : BaseObserver<RankPermissionBean>() {
            override fun onNext(response: RankPermissionBean) {
                bView.onPermitResult(response.isHasPermission)
            }
        })
        addSubscribe(HttpManager.getRetrofit().create(RankListApi::class.java).queryLeaderBoard(requestParams),
            object : BaseObserver<RankListTotalResponse>() {
                override fun onNext(response: RankListTotalResponse) {
                    bView.onTotalNoticeSucc(response)
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first, so BaseObserver's own handling precedes the view's
                    // error state.
                    super.onError(e)
                    bView.onTotalNoticeErr()
                }
            })
    }

    fun getUserInfo() {
        addSubscribe(ApiManager.getApi().getUserInfo(), object : BaseObserver<UserInfoResponse.DataBean>() {
            override fun onNext(response: UserInfoResponse.DataBean) {
                bView.onUserInfoSuccess(response)
            }
        })
    }

    fun requestLeaderBoardState() {
        addSubscribe(ApiManager.getApi().getLeaderBoardState(), object : BaseObserver<LeaderBoardStateResponse>() {
            override fun onNext(response: LeaderBoardStateResponse) {
                bView.onLeaderBoardState(response)
            }
        })
    }

    fun updateLeaderBoardState(state: Int, hidden: Boolean) {
        addSubscribe(ApiManager.getApi().changeLeaderBoardState(state, hidden), object : BaseObserver<ApiResponse<Any>>() {
            override fun onNext(response: ApiResponse<Any>) {
                // The response is passed on as it came; reading its outcome is left to the view.
                bView.onSettingSuccess(response)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The values passed in are echoed so the view knows which switch change to revert:
                // (2, true) for a failed attempt to hide the charm board.
                bView.onLeaderBoardStateChanged(state, hidden)
            }
        })
    }
}
