/*
 * Suspends while handing the map unchanged to the provider's changeMarryType, returning its string
 * reply.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun changeMarryType(map: Map<String, Any>): String = HttpApiProvider.get().changeMarryType(map)
