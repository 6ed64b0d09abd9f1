/*
 * Keeps whether the torch is on, starting at false, for FlashLightFragment's toggle.
 */
package com.ixbedor.commontool.tool.flashlight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class FlashLightViewModel(app: Application):BaseToolViewModel(app){
    val torchState = MutableLiveData(false)
}
