/*
 * Suspends while passing the map untouched to the provider's fetchWord and returning its
 * GameFetchWordResponse as is.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameFetchWordResponse

suspend fun fetchWord(map: Map<String, Any>): GameFetchWordResponse = HttpApiProvider.get().fetchWord(map)
