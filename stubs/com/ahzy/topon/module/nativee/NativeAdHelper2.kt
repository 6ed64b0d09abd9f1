// Stand-in for the maker's native-ad helper (com.ahzy.topon), which no package registry serves.
// Ads are switched off: the container stays empty.
package com.ahzy.topon.module.nativee

import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper2(private val activity: FragmentActivity) {

    fun showNativeAd(adId: String, container: ATNativeAdView) {}

    fun showNativeAd(adId: String, container: ATNativeAdView, width: Int, height: Int) {}
}
