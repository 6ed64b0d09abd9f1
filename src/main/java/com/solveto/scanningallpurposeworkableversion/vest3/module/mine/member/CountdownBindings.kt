/*
 * Formats a remaining time for the offer label, always in ASCII digits whatever the device locale.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member

import android.widget.TextView
import java.util.Locale

object CountdownBindings {

    /** Shows the time left of the offer as hours, minutes and seconds. */
    @JvmStatic
    fun bindCountdown(view: TextView, millis: Long) {
        // Negative values show 00:00:00. 3,725,000 ms is 3725 s, shown as 01:02:05.
        val seconds = millis.coerceAtLeast(0) / 1000
        view.text = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
