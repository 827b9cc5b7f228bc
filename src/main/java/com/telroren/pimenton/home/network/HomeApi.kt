package com.telroren.pimenton.home.network

import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import io.reactivex.Flowable
import retrofit2.http.POST

/**
 * The home module's calls: the signed-in user's own profile (mine tab) and the recommended
 * anchors (recommend tab).
 */
interface IHomeApi {
    @POST("intf/userCtrl/myInfo")
    fun getUserInfo(): Flowable<UserInfoResponse.DataBean>

    @POST("intf/home/recommendAnchors")
    fun getRecommendAnchors(): Flowable<List<RecommendAnchorInfo>>
}

val homeApi: IHomeApi by lazy {
    HttpManager.getRetrofit().create(IHomeApi::class.java)
}
