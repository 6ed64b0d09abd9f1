// Stand-in for XUtil's NetworkUtils (com.xuexiang.xutil), which Maven Central does not serve:
// whether the device has a connected network, read from the system's ConnectivityManager.
package com.xuexiang.xutil.net

import android.content.Context
import android.net.ConnectivityManager
import org.koin.java.KoinJavaComponent

object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isHaveInternet(): Boolean {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.activeNetworkInfo?.isConnected == true
    }
}
