package com.taltetra.voice.family.api

import com.telroren.pimenton.oldbean.familyBean.ClanUserManageParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The family's signed anchors on the backend.
 */
interface FamilyApi {

    /** One page (page from 1, pageSize) of the family's signed anchors; userId narrows it to one. */
    @POST("base/clan/listSign")
    suspend fun listSign(@Body body: Map<String, @JvmSuppressWildcards Any>): List<ClanUserManageParam>

    /** Ends the sign contract of the anchor userId; answers the signs it ended. */
    @POST("base/clan/cancelSign")
    suspend fun cancelSign(@Body body: Map<String, @JvmSuppressWildcards Any>): List<ClanUserManageParam>
}
