/*
 * Suspend wrapper for getFindTrumpet, which takes no arguments and returns a VoiceRoomTrumpetBean;
 * instances hold no state, so one can be reused.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean

class GetFindTrumpetCall() {
    suspend operator fun invoke(): VoiceRoomTrumpetBean = HttpApiProvider.get().getFindTrumpet()
}
