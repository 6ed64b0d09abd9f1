/*
 * Draws millimetre ticks from the left edge and a red mark at the chosen length. onDraw and
 * onTouchEvent both convert between pixels and millimetres through pixelsPerMillimetre. A touch
 * sets millimetres, reports it through onLengthChanged and invalidates to redraw.
 */
package com.ixbedor.commontool.tool.ruler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ruler along the top edge in real millimetres, from the display's horizontal density. A touch
 * marks a length from the left edge.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var onLengthChanged: ((Float) -> Unit)? = null

    /** Millimetres from the left edge to the mark. */
    var millimetres = 0f
        private set

    /**
     * xdpi is horizontal pixels per inch and an inch is 25.4 mm, so at 400 dpi one millimetre is
     * about 15.75 px.
     */
    private val pixelsPerMillimetre get() = resources.displayMetrics.xdpi / 25.4f

    private val scale = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f; textSize = 28f }
    private val mark = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 4f }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = pixelsPerMillimetre
        var mm = 0
        // Ticks continue until the next one would pass the right edge, so a 1080 px view at 15.75
        // px/mm gets ticks 0 to 68.
        while (mm * step <= width) {
            val x = mm * step
            val length = when {
                mm % 10 == 0 -> height * 0.4f
                mm % 5 == 0 -> height * 0.28f
                else -> height * 0.16f
            }
            canvas.drawLine(x, 0f, x, length, scale)
            // Every tenth tick is labelled with mm / 10, the count of centimetres, just right of
            // the tick and below the longest tick.
            if (mm % 10 == 0) canvas.drawText((mm / 10).toString(), x + 4, height * 0.4f + scale.textSize, scale)
            mm++
        }
        val x = millimetres * step
        canvas.drawLine(x, 0f, x, height.toFloat(), mark)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clamping x to the view keeps the mark on screen; at 15.75 px/mm a touch at x = 315 gives
        // 20 mm.
        millimetres = event.x.coerceIn(0f, width.toFloat()) / pixelsPerMillimetre
        onLengthChanged?.invoke(millimetres)
        invalidate()
        return true
    }
}
