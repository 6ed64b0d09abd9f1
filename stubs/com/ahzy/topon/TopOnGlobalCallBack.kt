// Stand-in for the maker's TopOn glue (com.ahzy.topon), which no package registry serves: the ad kinds.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
