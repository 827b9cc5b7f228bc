package com.telroren.pimenton.login.core.password

import com.blankj.utilcode.util.ToastUtils

/** A failed password change: the reason is shown. */
object ModifyPasswordFailCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils.showShort(error.message ?: "密码修改失败")
    }
}
