/*
 * Forwards the parameter map unchanged to the HTTP hatPannelInfo request and suspends until the
 * HatPannelInfoResponse arrives.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.HatPannelInfoResponse

/**
 * - 获取帽子面板信息
 */

suspend fun HatPannelInfoCall(paramsHashMap: Map<String, Any>): HatPannelInfoResponse {
    return HttpApiProvider.get().hatPannelInfo(paramsHashMap)
}
