/*
 * Suspend wrapper that passes the caller's map to getDesireWallInfo and returns a
 * DesireWallResponse; each invoke looks up the provider again and repeats the call.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.protocol.idl.DesireWallResponse

class GetDesireWallInfoCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): DesireWallResponse = HttpApiProvider.get().getDesireWallInfo(map)
}
