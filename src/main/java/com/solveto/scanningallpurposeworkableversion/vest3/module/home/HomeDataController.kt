/*
 * Saves the home page's latest VIP state as a flag that VestHomeViewModel reads when it is next
 * created. After release, changes are dropped and nothing more is written.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.home

import android.content.Context
import extension.saveFlag

/** Keeps the home page's membership state for the next start, until the page is gone. */
class HomeDataController(private val context: Context) {

    private var released = false

    fun onVipStateChanged(isVip: Boolean) {
        if (!released) context.saveFlag(VIP_KEY, isVip)
    }

    fun release() {
        released = true
    }

    companion object {
        const val VIP_KEY = "home_vip"
    }
}
