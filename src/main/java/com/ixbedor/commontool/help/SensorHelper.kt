/*
 * Holds one shared sensor registration in the object's two fields. register tears down any earlier
 * listener, asks SensorManager for the default sensor of the requested type, and wraps onChanged
 * in a listener delivered at UI rate. unregister removes it and clears both fields.
 */
package com.ixbedor.commontool.help

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Keeps one sensor listener at a time: registering again replaces the last one. */
object SensorHelper {

    private var manager: SensorManager? = null
    private var listener: SensorEventListener? = null

    fun register(context: Context, sensorType: Int, onChanged: (SensorEvent) -> Unit) {
        unregister()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // With no sensor of that type the call returns after unregistering, so nothing is
        // registered and onChanged never runs.
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return
        val sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = onChanged(event)

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
        manager = sensorManager
        listener = sensorListener
    }

    fun unregister() {
        listener?.let { manager?.unregisterListener(it) }
        manager = null
        listener = null
    }
}
