/*
 * Shows a headline send failure as a toast, with fallback text when the message is blank.
 */
package com.telroren.pimenton.im.ui.chathall

import com.blankj.utilcode.util.ToastUtils

object SendFailureToast : (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtils.showShort(message.ifBlank { "头条发送失败，请稍后再试～" })
    }

}
