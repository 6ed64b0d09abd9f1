/*
 * Styles a tab title by whether it is selected.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.home

import android.graphics.Typeface
import android.widget.TextView

object TextStyleBindings {

    /** The chosen tab's title is bold and dark, the other plain and grey. */
    @JvmStatic
    fun bindTextStyle(view: TextView, selected: Boolean) {
        view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // toInt is needed because these ARGB literals exceed Int.MAX_VALUE and so are Long in
        // Kotlin.
        view.setTextColor(if (selected) 0xFF212121.toInt() else 0xFF9E9E9E.toInt())
        view.textSize = if (selected) 18f else 16f
    }
}
