/*
 * Passes the map unchanged to the provider's getFunctionBanner call and returns the resulting
 * banner list as it comes back.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

internal suspend fun functionBannerRequest(map:Map<String,Any>):List<VoiceRoomFindBean.DataBean.BannersBean> =
    HttpApiProvider.get().getFunctionBanner(map)
