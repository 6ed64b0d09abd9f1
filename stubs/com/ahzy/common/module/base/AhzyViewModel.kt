// Stand-in for the maker's framework (com.ahzy.common), which no package registry serves: the app-level view model base.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
