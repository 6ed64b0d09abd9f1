/*
 * Holds the ruler's marked length, starting at 0, for the fragment to write and the binding to
 * show.
 */
package com.ixbedor.commontool.tool.ruler

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixbedor.commontool.base.BaseToolViewModel

class RulerViewModel(app: Application) : BaseToolViewModel(app) {

    /** Millimetres from the ruler's zero to the mark. */
    val length = MutableLiveData(0f)
}
