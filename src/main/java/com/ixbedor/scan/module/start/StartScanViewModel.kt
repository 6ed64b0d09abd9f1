/*
 * Keeps the scan page's camera and mode state. scanMode falls back to 1 when the handle has no
 * "scan_type". languages is the very list TranslateViewModel holds, so an index picked here names
 * the same language there.
 */
package com.ixbedor.scan.module.start

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ahzy.base.arch.BaseViewModel
import com.ixbedor.scan.module.translate.TranslateViewModel

/** The scan page's state; its arguments hold the "scan_type" that launchScanner put. */
class StartScanViewModel(app: Application, arguments: SavedStateHandle) : BaseViewModel(app) {

    val exposureCorrection = MutableLiveData(0f)

    val cameraEnabled = MutableLiveData(false)

    /** 1 recognises text, 2 translates it. */
    val scanMode = MutableLiveData(arguments.get<Int>("scan_type") ?: 1)

    /** The languages the translate mode offers, as the translation service names them. */
    val languages = TranslateViewModel.LANGUAGES
}
