// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: the page's
// top bar, a back arrow and a title.
package com.ahzy.base.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class TopBar(context: Context, onBack: () -> Unit) : LinearLayout(context) {

    private val title = TextView(context)

    init {
        val height = (48 * resources.displayMetrics.density).toInt()
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        minimumHeight = height
        addView(TextView(context).apply {
            text = "‹"
            textSize = 28f
            setTextColor(Color.BLACK)
            setPadding(height / 3, 0, height / 3, 0)
            setOnClickListener { onBack() }
        })
        addView(title.apply { textSize = 18f; setTextColor(Color.BLACK) })
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
