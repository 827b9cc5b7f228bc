/*
 * Suspends while forwarding the map to the provider's findActBanner and returning its list of
 * BannersBean items unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

suspend fun findActBanner(map: Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean> = HttpApiProvider.get().findActBanner(map)
