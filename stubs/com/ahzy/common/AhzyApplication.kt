// Stand-in for the maker's framework (com.ahzy.common), which no package registry serves: the
// application base that the app's own Application extends.
package com.ahzy.common

import android.app.Application

open class AhzyApplication : Application()
