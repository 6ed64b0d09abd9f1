// Stand-in for the maker's billing data (com.ahzy.common), which no package registry serves: a VIP
// product and the list entry that wraps it.
package com.ahzy.common.data.bean

data class GoodInfo(
    val id: Long,
    val name: String,
    val originalPrice: Double,
    val realPrice: Double,
    /** The cut-price offer that the leave dialog makes. */
    val reducedSwitch: Boolean? = null
)

data class GoodInfoWrap(val goodInfo: GoodInfo)
