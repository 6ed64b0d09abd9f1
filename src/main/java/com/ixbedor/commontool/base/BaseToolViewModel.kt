/*
 * Open view-model base that adds nothing to AhzyViewModel.
 */
package com.ixbedor.commontool.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class BaseToolViewModel(app: Application) : AhzyViewModel(app) {

}
