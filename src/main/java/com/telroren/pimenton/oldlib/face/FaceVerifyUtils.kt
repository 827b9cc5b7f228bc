package com.telroren.pimenton.oldlib.face

import android.app.Activity
import com.telroren.wtp.log.LoggerFacade

/**
 * Face verification for real-name checks, with the order and licence an H5 page hands over.
 * The face-verify SDK is a device service that is not part of this build: no face is verified,
 * so the callback always gets an empty token (not verified). The licence is still required.
 */
object FaceVerifyUtils {
    private const val TAG = "FaceVerifyUtils"

    fun startVerify(
        activity: Activity, faceId: String, orderNo: String, appId: String, nonce: String,
        sign: String, licence: String, callback: (String) -> Unit
    ) {
        if (licence.isEmpty()) {
            LoggerFacade.logErrorMessage(TAG, "startVerify without licence, order = $orderNo")
        } else {
            LoggerFacade.logErrorMessage(TAG, "startVerify: no face-verify SDK, order = $orderNo")
        }
        callback("")
    }
}
