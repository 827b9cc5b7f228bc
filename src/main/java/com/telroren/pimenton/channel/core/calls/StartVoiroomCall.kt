/*
 * Forwards the map to startVoiroom and returns its string; errors propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun startVoiroom(map: Map<String, Any>): String {
    return HttpApiProvider.get().startVoiroom(map)
}
