/*
 * Measures sound through one AudioRecord read on a background thread. start checks RECORD_AUDIO
 * and either records at once or goes through PermissionHelper, whose grant callback starts
 * recording. stop only clears the volatile running flag; the worker thread sees it, then stops and
 * releases the recorder itself.
 */
package com.ixbedor.commontool.help

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import permissions.PermissionUtils
import kotlin.concurrent.thread
import kotlin.math.log10
import kotlin.math.roundToInt

/**
 * Records from the microphone while started and hands the listener, on the main thread, the sound
 * level of each buffer in whole decibels (0 for silence, about 90 at full scale).
 */
class SoundMeterHelper(private val fragment: Fragment) {

    private var listener: ((Int) -> Unit)? = null

    @Volatile
    private var running = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun start() {
        if (PermissionUtils.isGranted(fragment.requireContext(), Manifest.permission.RECORD_AUDIO)) {
            record()
            return
        }
        PermissionHelper.getInstance()?.applyPermissions(
            fragment,
            listOf(Manifest.permission.RECORD_AUDIO),
            "麦克风权限说明：\n获取麦克风权限用于测量环境声音的分贝",
            "未获得权限无法使用上述功能",
            "需要访问您的麦克风权限，请同意此应用的麦克风权限",
            {},
            { record() }
        )
    }

    fun stop() {
        running = false
    }

    @SuppressLint("MissingPermission")
    private fun record() {
        if (running) return
        // getMinBufferSize gives bytes; anything below 1600, including a negative error code,
        // becomes 1600, which holds 800 16-bit samples, a tenth of a second at 8000 Hz.
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(MIN_BUFFER)
        val audio = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size
        )
        running = true
        audio.startRecording()
        thread(name = "sound-meter") {
            // Halving turns the byte size into a count of 16-bit samples.
            val buffer = ShortArray(size / 2)
            while (running) {
                val read = audio.read(buffer, 0, buffer.size)
                if (read > 0) {
                    val db = decibels(buffer, read)
                    // Checking running again on the main thread drops readings still queued when
                    // stop was called.
                    mainHandler.post { if (running) listener?.invoke(db) }
                }
                Thread.sleep(INTERVAL_MS)
            }
            audio.stop()
            audio.release()
        }
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val MIN_BUFFER = 1600
        private const val INTERVAL_MS = 100L

        /** 10·log10 of the mean square of the samples, so full scale is about 90 dB. */
        fun decibels(buffer: ShortArray, count: Int): Int {
            var sum = 0.0
            for (i in 0 until count) sum += buffer[i].toDouble() * buffer[i]
            val mean = sum / count
            // count must be positive, and the caller passes only read > 0. Every sample at 32767
            // gives a mean near 1.07e9, whose log10 is about 9.03, so 90 dB. A mean of 1 or less
            // returns 0 rather than a negative value or the log of zero.
            return if (mean <= 1.0) 0 else (10 * log10(mean)).roundToInt()
        }
    }
}
