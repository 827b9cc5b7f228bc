/*
 * Suspend wrapper for sendTemplateMsg, which takes no arguments and returns an AcceptInviteBean.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.AcceptInviteBean

class SendTemplateMsgCall() {
    suspend operator fun invoke(): AcceptInviteBean = HttpApiProvider.get().sendTemplateMsg()
}
