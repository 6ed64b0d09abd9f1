/*
 * Answers the VIP question by asking AhzyLib with the application context.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.base

import android.app.Application
import com.ahzy.common.AhzyLib

object VipChecker {

    /** Whether the signed-in user's VIP membership is active. */
    fun isVipActive(app: Application): Boolean = AhzyLib.isVip(app)
}
