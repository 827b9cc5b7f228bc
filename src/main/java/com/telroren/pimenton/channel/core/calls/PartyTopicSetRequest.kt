/*
 * Suspends on the provider's partyTopicSet call with the map as given, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun partyTopicSetRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().partyTopicSet(map)
