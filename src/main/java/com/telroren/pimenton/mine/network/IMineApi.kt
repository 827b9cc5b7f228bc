/*
 * Declares the Retrofit service for the mine module, in which every call is a POST to a path
 * relative to the Retrofit base URL. Two styles are mixed. RxJava Flowable methods and the
 * myAchievement property take a caller-built RequestBody or nothing. Suspend functions take a Map
 * or object that the configured converter serializes as the body, and return the decoded bean
 * directly. Suspend calls must run inside a coroutine.
 */
package com.telroren.pimenton.mine.network

import com.telroren.pimenton.mine.network.bean.AchievementBean
import com.telroren.pimenton.oldbean.CollectParam
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean
import com.telroren.pimenton.oldlib.bean.response.MyMedalListBean
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse
import io.reactivex.Flowable
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 我的module下用到的网络接口
 */
interface IMineApi {


    /**
     * The nullable RequestBody is built by the caller, and the result arrives through the Flowable
     * rather than as a return value.
     */
    @POST("intf/follow/roomsViewedList")
    fun getHistoryRoom(@Body body: RequestBody?): Flowable<HistoryRoomBean>


    /**查看他人勋章列表*/
    @POST("base/medal/other/list")
    suspend fun getUserMedalList(@Body body: @JvmSuppressWildcards Map<String, Any>): MyMedalListBean.DataBean

    /**查看本人勋章列表*/
    @POST("base/medal/my/list")
    suspend fun getMyMedalList(): MyMedalListBean.DataBean

    /**解除屏蔽*/
    @POST("intf/IM/single/removeBanSingleIMUser")
    suspend fun removeBanSingleIMUser(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    /**屏蔽*/
    @POST("intf/IM/single/addBanSingleIMUser")
    suspend fun addBanSingleIMUser(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    @POST("intf/userCtrl/getUserInfo")
    suspend fun getUserInfo(
        @Body body: @JvmSuppressWildcards Map<String, Any>
    ): PersonnalInfoResponse


    @POST("intf/follow/viewedList")
    fun getViewedList(@Body body: RequestBody?): Flowable<RecentlyViewedIndexResponse>
    /**用户封禁操作*/
    @POST("intf/userCtrl/police/op")
    suspend fun blockUser(@Body body: Any): BlockUserBean

    /*查询本人成就*/
    @get:POST("intf/growing/richlevel/myAchievement")
    val myAchievement: Flowable<AchievementBean>

    /**
     * Follow and unFollow share RelationFollowResponse as their decoded result.
     */
    @POST("intf/follow/follow")
    suspend fun follow(@Body body: @JvmSuppressWildcards Map<String, Any>): RelationFollowResponse

    @POST("intf/follow/unFollow")
    suspend fun unfollow(@Body body: @JvmSuppressWildcards Map<String, Any>): RelationFollowResponse

    /**举报用户*/
    @POST("base/roomapi/report/commit")
    suspend fun report(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    @POST("base/socialRoom/collect/query")
    fun getCollect(@Body body: RequestBody?): Flowable<CollectParam>
}
