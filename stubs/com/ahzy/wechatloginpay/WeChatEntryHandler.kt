// Stand-in for the maker's WeChat login callback handler (com.ahzy.wechatloginpay), which no
// package registry serves. It reads the WeChat SDK's response extras: a successful sign-in
// response signs in the local user; then the entry activity closes.
package com.ahzy.wechatloginpay

import android.app.Activity
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

object WeChatEntryHandler {
    /** The SDK's command type of a sign-in (auth) response. */
    private const val COMMAND_AUTH = 1

    fun handle(activity: Activity) {
        val extras = activity.intent.extras
        if (extras?.getInt("_wxapi_command_type") == COMMAND_AUTH && extras.getInt("_wxapi_baseresp_errcode", -1) == 0) {
            AhzyLoginActivity.signIn()
        }
        activity.finish()
    }
}
