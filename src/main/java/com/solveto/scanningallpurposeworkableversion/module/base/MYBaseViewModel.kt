/*
 * Open view-model base that only passes the Application up to AhzyViewModel.
 */
package com.solveto.scanningallpurposeworkableversion.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
