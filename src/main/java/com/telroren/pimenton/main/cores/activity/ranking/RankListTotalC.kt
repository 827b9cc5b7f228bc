package com.telroren.pimenton.main.cores.activity.ranking

import com.telroren.pimenton.http.ApiResponse
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse
import com.telroren.pimenton.protocol.bean.UserInfoResponse

/**
 * The leaderboard page: the board, the user's own info (for opening a room), and the two privacy
 * switches (1 contribution board, 2 charm board).
 */
interface RankListTotalC {
    interface IView {
        fun onPermitResult(permit: Boolean)
        fun onLeaderBoardStateChanged(state: Int, hidden: Boolean)
        fun onTotalNoticeSucc(response: RankListTotalResponse)
        fun onTotalNoticeErr()
        fun onUserInfoSuccess(response: UserInfoResponse.DataBean)
        fun onLeaderBoardState(leaderBoardState: LeaderBoardStateResponse)
        fun onSettingSuccess(response: ApiResponse<Any>?)
    }
}
