/*
 * Holds the latest light reading as text, starting at "0", which the fragment parses into bar
 * progress.
 */
package com.ixbedor.commontool.tool.light

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class LightSensorViewModel(app: Application) : BaseToolViewModel(app) {

    val lux = MutableLiveData<String>("0")

}
