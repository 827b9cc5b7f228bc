/*
 * Passes the map unchanged to appointment on HttpApiProvider and returns its String.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun appointmentCall(map: Map<String, Any>): String {
    return HttpApiProvider.get().appointment(map)
}
