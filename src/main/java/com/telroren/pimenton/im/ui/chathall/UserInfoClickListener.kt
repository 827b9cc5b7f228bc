/*
 * Callback that receives the id of a user whose info was clicked.
 */
package com.telroren.pimenton.im.ui.chathall

interface UserInfoClickListener {

    fun onUserInfoClick(userId: String)

}
