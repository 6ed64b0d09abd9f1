// Stand-in for the maker's billing service (com.ahzy.common), which no package registry serves. It
// lists the VIP products; a payment never goes through, so nobody becomes VIP by paying.
package com.ahzy.common

import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap

object AhzyBilling {

    private val goods = listOf(
        GoodInfo(1, "月度会员", 39.9, 29.9),
        GoodInfo(2, "年度会员", 168.0, 98.0),
        GoodInfo(3, "永久会员", 298.0, 198.0, reducedSwitch = true)
    )

    fun goods(): List<GoodInfoWrap> = goods.map { GoodInfoWrap(it) }

    /** Reports whether the payment went through: unpaid. */
    fun pay(goodInfo: GoodInfo): Boolean = isPaid()

    /** Whether the last order went through, as the (unreachable) billing server would confirm: never. */
    fun isPaid(): Boolean = false
}
