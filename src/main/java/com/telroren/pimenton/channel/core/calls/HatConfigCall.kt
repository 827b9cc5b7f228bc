/*
 * Passes the given parameter map straight to the HTTP hatconfig request and returns its
 * HatConfigResponse.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.HatConfigResponse

/**
 * - 获取帽子配置
 */

suspend fun HatConfigCall(paramsHashMap: Map<String, Any>): HatConfigResponse {
    return HttpApiProvider.get().hatconfig(paramsHashMap)
}
