// Stand-ins for the maker's TopOn ad helpers (com.ahzy.common.topon), which no package registry
// serves. Ads are switched off: nothing shows, and each helper calls back as a finished ad.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

/** An ad whose result the caller ignores. */
object AdActionHelper {
    fun show(activity: FragmentActivity, adId: String, actionSwitcher: String, callback: () -> Unit) = callback()
}

/** An ad that reports whether it finished. */
object AdResultHelper {
    fun show(activity: FragmentActivity, adId: String, actionSwitcher: String, callback: (Boolean) -> Unit) = callback(true)
}

object TopOnAdHelper {
    fun showAd(activity: FragmentActivity, adId: String, adOption: String, callback: (Boolean) -> Unit) = callback(true)
}

object InterstitialAdHelper {
    fun showAd(activity: FragmentActivity, adId: String, adOption: String, successAction: () -> Unit) = successAction()
}

object RewardAdHelper {
    /** Whether the user watches the reward ad to its end; with ads off it counts as watched. */
    var completes = true

    fun showAd(activity: FragmentActivity, adId: String, adOption: String, successAction: (Boolean) -> Unit) = successAction(completes)
}
