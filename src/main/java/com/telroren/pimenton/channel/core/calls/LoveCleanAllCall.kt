/*
 * Forwards the map to loveCleanAll and returns its string; exceptions propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun loveCleanAll(map: Map<String, Any>): String {
    return HttpApiProvider.get().loveCleanAll(map)

}
