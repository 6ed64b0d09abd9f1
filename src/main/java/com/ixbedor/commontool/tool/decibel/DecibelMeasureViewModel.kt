/*
 * Holds the decibel screen's state: every reading in order, plus the current, running-average and
 * peak values, all starting at 0.
 */
package com.ixbedor.commontool.tool.decibel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class DecibelMeasureViewModel(app: Application) : BaseToolViewModel(app) {
    val decibelHistory = mutableListOf<Int>()
    val currentDb = MutableLiveData(0)
    val averageDb = MutableLiveData(0)
    val maxDb = MutableLiveData(0)
}
