/*
 * Queries popularity free-gift details by passing the caller's map unchanged to the HTTP API,
 * which returns a PopularityFreeGiftBean.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

/**
 * - 查询人气免费礼物详情
 */

suspend fun PopularityDetailCall(paramsHashMap: Map<String, Any>): PopularityFreeGiftBean {
    return HttpApiProvider.get().queryPopularityDetail(paramsHashMap)
}
