// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: the base view model.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app)
