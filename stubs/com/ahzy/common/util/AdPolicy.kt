// Stand-in for the maker's ad policy (com.ahzy.common), which no package registry serves. Ads are
// switched off here: no placement is enabled, and screenshots are allowed.
package com.ahzy.common.util

object AdPolicy {

    /** Whether the ad placement or switch named by key is on. */
    fun isEnabled(key: String): Boolean = false

    /** Whether ads may show yet for the given open-time setting. */
    fun isAdvertisingOpenTimeCheck(config: String): Boolean = false

    fun isScreenshotForbidden(): Boolean = false

    /** Whether ads are on at all. */
    fun isAdsEnabled(): Boolean = false

    /** The server's review-mode switch: ads hidden and the VIP gate lifted. Off. */
    var adHidden = false

    fun isAdHidden(): Boolean = adHidden
}
