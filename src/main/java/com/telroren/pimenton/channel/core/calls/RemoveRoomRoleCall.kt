/*
 * Suspends while passing the map untouched to the provider's removeRoomRole, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun removeRoomRole(map: Map<String, Any>): String = HttpApiProvider.get().removeRoomRole(map)
