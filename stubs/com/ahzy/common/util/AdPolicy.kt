// Stand-in for the maker's ad policy (com.ahzy.common), which no package registry serves. Ads are
// switched off here: no placement is enabled, and screenshots are allowed.
package com.ahzy.common.util

object AdPolicy {

    /** The placements and switches the server has turned on: none. */
    val enabledKeys = mutableSetOf<String>()

    /** Whether the ad placement or switch named by key is on. */
    fun isEnabled(key: String): Boolean = key in enabledKeys

    /** How many times the placement may show; null when the server sets no count. */
    fun getShowCount(key: String): Int? = null

    /** Whether ads may show yet for the given open-time setting. */
    fun isAdvertisingOpenTimeCheck(config: String): Boolean = false

    fun isScreenshotForbidden(): Boolean = false

    /** Whether ads are on at all. */
    fun isAdsEnabled(): Boolean = false

    /** The server's review-mode switch: ads hidden and the VIP gate lifted. Off. */
    var adHidden = false

    fun isAdHidden(): Boolean = adHidden
}
