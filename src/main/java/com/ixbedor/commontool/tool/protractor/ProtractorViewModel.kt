/*
 * Holds the protractor's current angle, starting at 0, for the fragment to write and the binding
 * to show.
 */
package com.ixbedor.commontool.tool.protractor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class ProtractorViewModel(app: Application) : BaseToolViewModel(app) {

    /** Whole degrees between the base line and the arm. */
    val angle = MutableLiveData(0)
}
