/*
 * Passes the parameter map unchanged to the HTTP embraceMicByMicType request and returns its
 * nullable string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 抱麦接口
 */

suspend fun EmbraceMicCall(param: HashMap<String, Any?>): String? {
    return HttpApiProvider.get().embraceMicByMicType(param)
}
