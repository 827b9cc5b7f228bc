/*
 * Takes no arguments; calls setUserShowFirstChargeAlertState and returns its result as Any.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun setShowFirstChargeAlertCall():Any{
    return HttpApiProvider.get().setUserShowFirstChargeAlertState()
}
