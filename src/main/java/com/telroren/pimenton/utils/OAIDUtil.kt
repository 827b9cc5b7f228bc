/*
 * Supplies a cached OAID string. getOAID answers from memory, then from SharedPrefs, and otherwise
 * starts an MdidSdkHelper request and returns an empty string for now. The SDK callback stores a
 * supported id in SharedPrefs and memory, or sets memory to empty. No SDK request runs until
 * doAfterLibraryInitEntry sets the entry flag; that method then calls getOAID.
 */
package com.telroren.pimenton.utils

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IdSupplier
import com.telroren.wtp.log.LoggerFacade
import com.telroren.wtp.util.ServiceLocator
import com.telroren.wtp.utils.SharedPrefs

object OAIDUtil {
    private const val TAG = "OAIDUtil"
    private var mHasInitCache = false
    private const val KEY_OAID = "key_oaid"
    @Volatile
    private var mOAID = ""
    @Volatile
    private var mHasLibraryInitEntry = false

    @JvmStatic
    fun getOAID(): String {
        if (mOAID.isNotEmpty()) {
            return mOAID
        }
        // After the first read this flag skips SharedPrefs, so a stored empty id falls through to
        // the SDK request.
        if (!mHasInitCache) {
            val oaid =
                SharedPrefs.getInstance(ServiceLocator.getContext())
                    .getString(KEY_OAID, "")
            mOAID = oaid
            LoggerFacade.logVerboseObject(
                TAG,
                "get oaid from share preference, oaid = $mOAID"
            )
            mHasInitCache = true
            if (mOAID.isNotEmpty()) {
                return mOAID
            }
        }
        getOAIDAsync(null)
        return ""
    }

    private fun onOAIDResult(callback: ((String) -> Unit)?, isSupport: Boolean, supplier: IdSupplier?) {
        var oaid = ""
        if (supplier != null && supplier.isSupported) {
            SharedPrefs.getInstance(ServiceLocator.getContext()).putString(KEY_OAID, supplier.oaid)
            LoggerFacade.logVerboseObject(TAG, "get oaid from sdk success, oaid = ${supplier.oaid}")
            oaid = supplier.oaid
        } else {
            LoggerFacade.logVerboseObject(TAG, "get oaid from sdk failed.")
        }
        // An unsupported or null supplier sets the in-memory id to empty, even if a value was
        // cached before.
        mOAID = oaid
        callback?.invoke(mOAID)
    }

    @JvmStatic
    fun getOAIDAsync(callback: ((String) -> Unit)? = null) {
        // Before doAfterLibraryInitEntry the callback gets an empty string at once and the SDK is
        // not called.
        if (!mHasLibraryInitEntry) {
            callback?.invoke("")
            return
        }
        MdidSdkHelper.InitSdk(ServiceLocator.getContext(), true,
            { isSupport: Boolean, supplier: IdSupplier? -> onOAIDResult(callback, isSupport, supplier) })
    }

    fun doAfterLibraryInitEntry() {
        mHasLibraryInitEntry = true
        getOAID()
    }
}
