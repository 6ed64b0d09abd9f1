// Stand-in for the maker's WeChat pay callback handler (com.ahzy.huifuwepay), which no package
// registry serves. A pay response goes to the billing stand-in, whose answer stays unpaid; then the
// entry activity closes.
package com.ahzy.huifuwepay

import android.app.Activity
import com.ahzy.common.AhzyBilling
import toast.ToastUtil

object WePayEntryHandler {
    /** The SDK's command type of a pay response. */
    private const val COMMAND_PAY = 5

    fun handle(activity: Activity) {
        if (activity.intent.extras?.getInt("_wxapi_command_type") == COMMAND_PAY && !AhzyBilling.isPaid()) {
            ToastUtil.show(activity, "支付未完成")
        }
        activity.finish()
    }
}
