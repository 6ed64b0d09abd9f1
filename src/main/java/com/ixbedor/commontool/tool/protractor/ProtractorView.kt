/*
 * Draws a half-circle scale and a red arm from the centre, and turns each touch into the arm's
 * angle. pointX and pointY place a degree at a fraction of the radius, and the centre and radius
 * are recomputed from the current size on every use. A touch sets angle, reports it through
 * onAngleChanged and invalidates so onDraw repaints.
 */
package com.ixbedor.commontool.tool.protractor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/** A 0–180° protractor whose centre sits at the bottom middle; its arm follows a touch. */
class ProtractorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var onAngleChanged: ((Int) -> Unit)? = null

    var angle = 0
        private set

    private val scale = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f; textSize = 28f; textAlign = Paint.Align.CENTER }
    private val arm = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 5f }

    private val centreX get() = width / 2f
    private val centreY get() = height - paddingBottom.toFloat()
    /**
     * For a 1000×800 view with no bottom padding, centreY is 800 and the radius is 0.9 × min(500,
     * 800) = 450, so the arc fits both width and height.
     */
    private val radius get() = min(width / 2f, centreY) * 0.9f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (degree in 0..180) {
            // Tick length as a fraction of the radius: 12% every 30°, 8% every 10°, 5% every 5°
            // and 2.5% otherwise; each tick runs inward from the arc, and labels sit at 78%.
            val tick = when {
                degree % 30 == 0 -> 0.12f
                degree % 10 == 0 -> 0.08f
                degree % 5 == 0 -> 0.05f
                else -> 0.025f
            }
            canvas.drawLine(pointX(degree, 1f), pointY(degree, 1f), pointX(degree, 1 - tick), pointY(degree, 1 - tick), scale)
            if (degree % 30 == 0) canvas.drawText(degree.toString(), pointX(degree, 0.78f), pointY(degree, 0.78f), scale)
        }
        canvas.drawLine(centreX, centreY, pointX(angle, 1f), pointY(angle, 1f), arm)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // y is flipped because screen y grows downward: a touch straight above the centre gives
        // 90, and one up and to the left at equal offsets gives 135. Negative results from touches
        // below the centre become 0.
        val degrees = Math.toDegrees(atan2((centreY - event.y).toDouble(), (event.x - centreX).toDouble()))
        angle = degrees.roundToInt().coerceIn(0, 180)
        onAngleChanged?.invoke(angle)
        invalidate()
        // Returning true keeps the rest of the gesture coming here, so the arm follows a drag.
        return true
    }

    private fun pointX(degree: Int, part: Float) = centreX + radius * part * cos(Math.toRadians(degree.toDouble())).toFloat()

    /**
     * Subtracting moves positive angles upward on screen, so 90° lands directly above the centre.
     */
    private fun pointY(degree: Int, part: Float) = centreY - radius * part * sin(Math.toRadians(degree.toDouble())).toFloat()
}
