/*
 * Queries popularity free-gift information from the HTTP API without parameters, returning the
 * same bean type as the detail query.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

/**
 * - 人气免费礼物信息
 */

suspend fun PopularityFreeCall(): PopularityFreeGiftBean {
    return HttpApiProvider.get().queryPopularityFree()
}
