/*
 * Unlike the other map-taking calls here, its map allows null values; invoke's return type comes
 * from throwWeddingBall.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class ThrowWeddingBallCall(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = HttpApiProvider.get().throwWeddingBall(map)
}
