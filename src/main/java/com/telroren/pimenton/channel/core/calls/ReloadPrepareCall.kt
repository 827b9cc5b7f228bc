/*
 * Suspends while handing the map unchanged to the provider's reloadPrepare, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun reloadPrepare(map: Map<String, Any>): String = HttpApiProvider.get().reloadPrepare(map)
