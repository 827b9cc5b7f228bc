/*
 * Awaits getUserShowFirstChargeAlertState, which may yield null, and returns the FirstChargeState
 * or null as is.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FirstChargeState

suspend fun getUserShowFirstChargeAlertState(): FirstChargeState? {
    return HttpApiProvider.get().getUserShowFirstChargeAlertState()
}
