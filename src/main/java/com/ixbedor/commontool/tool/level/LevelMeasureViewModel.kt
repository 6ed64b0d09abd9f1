/*
 * Holds the x and y tilt in whole degrees, starting at 0, which the fragment fills from
 * accelerometer events.
 */
package com.ixbedor.commontool.tool.level

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class LevelMeasureViewModel(app: Application) : BaseToolViewModel(app) {

    val xAngle = MutableLiveData<Int>(0)

    val yAngle = MutableLiveData<Int>(0)
}
