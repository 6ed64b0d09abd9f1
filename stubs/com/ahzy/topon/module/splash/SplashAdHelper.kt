// Stand-in for the maker's splash-ad helper (com.ahzy.topon), which no package registry serves.
// Ads are off: nothing loads.
package com.ahzy.topon.module.splash

import android.app.Activity

object SplashAdHelper {
    fun preloadAd(activity: Activity, placementId: String) {}
}
