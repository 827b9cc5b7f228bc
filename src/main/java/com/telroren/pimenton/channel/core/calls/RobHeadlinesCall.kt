/*
 * Forwards the map to robHeadlines and returns its string; errors propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun robHeadlines(map: Map<String, Any>): String {
    return HttpApiProvider.get().robHeadlines(map)
}
