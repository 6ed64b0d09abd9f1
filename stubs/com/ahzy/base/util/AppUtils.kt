// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: app checks.
package com.ahzy.base.util

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /** Whether the app with this package name is installed. */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
