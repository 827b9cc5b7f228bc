/*
 * Suspends while passing the map unchanged to the provider's holdWedding, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun holdWedding(map: Map<String, Any>): String = HttpApiProvider.get().holdWedding(map)
