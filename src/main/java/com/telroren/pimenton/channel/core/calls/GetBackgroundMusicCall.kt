/*
 * Module-internal: forwards the map to getBackgroundMusic and returns its BackgroundMusicResponse;
 * exceptions reach the caller.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.BackgroundMusicResponse

internal suspend fun getBackgroundMusicCall(map: Map<String, Any>): BackgroundMusicResponse{
    return HttpApiProvider.get().getBackgroundMusic(map)
}
