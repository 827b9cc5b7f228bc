/*
 * Toast feedback for ending a contract: success shows family_unsign_done with the anchor's userId,
 * and failure shows the given message, or family_unsign_failed when it is null.
 */
package com.taltetra.voice.family.view.activity

import android.view.View
import com.taltetra.voice.family.R
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.familyBean.ClanUserManageParam

/** Tells the user how ending item's contract went. */
class UnsignCallback(private val item: ClanUserManageParam) {

    fun onSuccess(view: View) {
        view.context.getString(R.string.family_unsign_done, item.userId).showToast()
    }

    fun onFail(view: View, message: String?) {
        (message ?: view.context.getString(R.string.family_unsign_failed)).showToast()
    }
}
