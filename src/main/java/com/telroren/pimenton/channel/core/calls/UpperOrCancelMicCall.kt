/*
 * Forwards the HashMap to upperOrCancelMic and returns its string, which may be null.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun upperOrCancelMic(map: HashMap<String, Any>): String? {
    return HttpApiProvider.get().upperOrCancelMic(map)
}
