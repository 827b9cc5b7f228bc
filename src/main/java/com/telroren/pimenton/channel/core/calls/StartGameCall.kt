/*
 * Suspends while passing the map untouched to the provider's startGame, returning its string
 * reply.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun startGame(map: Map<String, Any>): String = HttpApiProvider.get().startGame(map)
