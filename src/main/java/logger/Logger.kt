/*
 * Writes info and debug messages to Logcat under one tag.
 */
package logger

import android.util.Log

object Logger {
    private const val TAG = "scanner"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
