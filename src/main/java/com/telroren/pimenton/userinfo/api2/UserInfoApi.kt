/*
 * Declares Retrofit endpoints that save profile fields, fetch the current user's info and run a
 * compliance check, each returned as an RxJava Flowable; getInstance returns the shared proxy held
 * in the package-level api value.
 */
package com.telroren.pimenton.userinfo.api2

import com.telroren.pimenton.oldbean.ComplianceCheckingResp
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserInfoApi {

    @POST("intf/userMgr/setInfo")
    fun completeInfo(@Body requset: CompleteInfoRequest): Flowable<CompleteInfoResponse.DataBean>

    @POST("intf/userCtrl/myInfo")
    fun getUserInfo() : Flowable<UserInfoResponse.DataBean>

    @GET("base/homePg/complianceChecking")
    fun complianceChecking() : Flowable<ComplianceCheckingResp>

    companion object {
        // @JvmStatic lets Java call UserInfoApi.getInstance() directly.
        @JvmStatic
        fun getInstance(): UserInfoApi {
            return api
        }
    }

}
