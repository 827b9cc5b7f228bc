/*
 * Forwards the androidx ArrayMap to reportCommit and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import androidx.collection.ArrayMap
import com.telroren.pimenton.http.HttpApiProvider

suspend fun reportCommit(map: ArrayMap<String, Any>): String {
    return HttpApiProvider.get().reportCommit(map)
}
