/*
 * Hands the HashMap to changeMicType unchanged and returns its string; errors propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun changeMicType(
    micTypeMap: HashMap<String, Any>
): String {
    return HttpApiProvider.get().changeMicType(
        micTypeMap
    )
}
