/*
 * Module-internal: forwards the map to useTrumpet and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun useTrumpetCall(map: Map<String, Any>):String{
    return HttpApiProvider.get().useTrumpet(map)
}
