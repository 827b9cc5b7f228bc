package com.telroren.pimenton.home.container

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 * The home page's start-up checks that have no view of their own: a user without a login token
 * is sent to the login page.
 */
class ExtraLogicContainer(private val root: View, private val lifecycleOwner: LifecycleOwner) {

    fun init() {
        if (TextUtils.isEmpty(ServiceCenter.getService(IUserModule::class.java).token)) {
            ActToActManager.toLoginPage()
        }
    }
}
