/*
 * Holds the camera screen's state as LiveData, each seeded with a non-null value so the fragment's
 * !! reads and toggles work; the exposure steps bound the slider's correction to -3 through 3.
 */
package com.ixbedor.commontool.tool.glass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class GlassViewModel(app: Application) : BaseToolViewModel(app) {

    //相机权限
    val cameraPermitted = MutableLiveData(true)

    //全屏
    val fullScreenEnabled = MutableLiveData(false)

    //正反摄像头
    val frontFacing = MutableLiveData(false)
    val positiveExposureStep = MutableLiveData(3f)
    val negativeExposureStep = MutableLiveData(-3f)
    val exposureCorrection = MutableLiveData(0f)
    val zoomLabel = MutableLiveData("1")

}
