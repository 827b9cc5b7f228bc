/*
 * Module-internal and argument-free: awaits getUserTaskPross and returns its VoiTaskProssBean.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiTaskProssBean

internal suspend fun getUserTaskProssCall(): VoiTaskProssBean {
    return HttpApiProvider.get().getUserTaskPross()
}
