// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: a gap
// between list rows, as wide (horizontal lists) or as high (vertical lists) as its drawable.
package com.ahzy.base.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IndexDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    fun withDrawable(drawable: Drawable): IndexDividerItemDecoration = apply { this.drawable = drawable }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = divider.intrinsicWidth else outRect.bottom = divider.intrinsicHeight
    }
}
