package com.telroren.pimenton.home.network

import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The home module's calls: the signed-in user's own profile (mine tab), the recommended
 * anchors (recommend tab) and the start-up campaign notices (home pop-ups).
 */
interface IHomeApi {
    @POST("intf/userCtrl/myInfo")
    fun getUserInfo(): Flowable<UserInfoResponse.DataBean>

    @GET("base/homepage/appInitDiscover")
    fun getDiscoverInit(): Flowable<DiscoverInitBean.DataBean>

    @POST("intf/home/recommendAnchors")
    fun getRecommendAnchors(): Flowable<List<RecommendAnchorInfo>>
}

val homeApi: IHomeApi by lazy {
    HttpManager.getRetrofit().create(IHomeApi::class.java)
}
