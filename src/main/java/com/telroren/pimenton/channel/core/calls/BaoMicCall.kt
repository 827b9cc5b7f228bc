/*
 * Forwards to HttpApiProvider's baoMic, but demands a HashMap, so plain Map arguments won't
 * compile.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun baoMicCall(map: HashMap<String, Any>): String {
    return HttpApiProvider.get().baoMic(map)
}
