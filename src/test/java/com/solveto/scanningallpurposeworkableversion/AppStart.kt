/*
 * Runs the app as a command rather than a check. It follows each activity the app starts, one
 * simulated second at a time, then prints and draws the screen it settles on. open and texts serve
 * that loop and the final dump. The conversion server is started and its URL stored before launch,
 * so the setting is in place before any screen runs.
 */
package com.solveto.scanningallpurposeworkableversion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import config.AppConfig
import convertserver.ConvertServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command's host, not a test: Robolectric stands in for the device. It launches the
 * manifest's launcher activity, lets the main looper's clock run while the app moves on to the
 * screens it opens, then prints the text that the last screen shows and writes target/start.png.
 * The document-conversion stand-in runs on this machine, and the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.setBaseUrl(app, ConvertServer.start().baseUrl)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Without a launcher there is nothing to follow, so the run reports that and ends without
        // failing.
        if (launch == null) {
            println("No launcher activity is declared in the manifest.")
            return
        }
        var activity = open(launch)
        // quiet counts seconds in which no new activity starts. A second that starts one opens it
        // and resets the count, and any other second raises it. The loop stops after five quiet
        // seconds if the current screen is not finishing, and after 60 seconds in any case. For
        // example, a splash that starts its next activity at second 3 leads to a stop at second 8.
        var quiet = 0
        for (second in 1..60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                activity = open(next)
                quiet = 0
            } else if (++quiet >= 5 && !activity.isFinishing) {
                break
            }
        }
        println("Screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  " + it) }
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1 by 1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + png.absolutePath)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Collects visible, non-blank TextView text depth first in child order. A hidden view drops
     * its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
