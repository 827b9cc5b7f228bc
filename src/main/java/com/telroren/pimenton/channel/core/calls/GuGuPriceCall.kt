/*
 * Fetches the GuGu price from the HTTP API without parameters, returning a GuGuBalanceResponse.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse

/**
 * - 获取古古价格
 */
suspend fun GuGuPriceCall(): GuGuBalanceResponse {
    return HttpApiProvider.get().getGuGuPrice()
}
