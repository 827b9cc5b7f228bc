/*
 * Fetches GuGu card prices from the HTTP API with a small ArrayMap of query parameters, returning
 * a nullable list.
 */
package com.telroren.pimenton.channel.core.calls

import androidx.collection.arrayMapOf
import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse

/**
 * - 获取古古卡价格
 */
suspend fun GuGuCardPriceCall(currencyType: Int): List<GuGuPriceCardResponse>? {
    val arrayMap = arrayMapOf<String, Any>()
    // The channel is fixed at 2 on every call; only currencyType comes from the caller.
    arrayMap["channel"] = 2
    arrayMap["currencyType"] = currencyType
    return HttpApiProvider.get().getGuGuCardPrice(arrayMap)
}
