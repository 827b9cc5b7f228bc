package com.telroren.pimenton.im.ui.setting.network

import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat settings' calls (the same endpoints as the old ApiService's block list, remark and
 * report calls).
 */
interface IChatSettingApi {
    @POST("intf/userBlock/add")
    fun addBlackList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Any>

    @POST("intf/userBlock/del")
    fun moveOutBlackList(@Body body: BlackListMoveOutRequest): Flowable<Any>

    @POST("intf/userCtrl/modifyUserRemark")
    fun modifyUserRemark(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Any>

    @POST("base/roomapi/report/commit")
    fun reportUser(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Any>
}
