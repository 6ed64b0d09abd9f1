/*
 * An empty view model. The fragment binds it to its layout, while history data comes from
 * ComposeViewModel.
 */
package com.solveto.scanningallpurposeworkableversion.module.scan_history

import android.app.Application
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel

class ScanHistoryViewModel(app: Application) : MYBaseViewModel(app)
