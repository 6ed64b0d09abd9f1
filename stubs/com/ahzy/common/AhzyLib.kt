// Stand-in for the maker's framework (com.ahzy.common), which no package registry serves: the
// user state. Billing answers unpaid, so nobody is VIP unless a test's own call sets such a user.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.User

object AhzyLib {

    /** The signed-in user, or null. */
    var user: User? = null

    fun isVip(context: Context): Boolean = user?.mStatus == true
}
