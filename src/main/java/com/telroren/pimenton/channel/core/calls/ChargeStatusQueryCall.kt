/*
 * Queries charge status with no parameters, suspending until a PersCharQuerBean comes back.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean

internal class ChargeStatusQueryCall {
    suspend operator fun invoke(): PersCharQuerBean = HttpApiProvider.get().chargeStatusQuery()
}
