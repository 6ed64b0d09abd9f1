/*
 * Activity for WeChat in-app login callbacks. On creation it passes itself first to the pay entry
 * handler and then to the login entry handler.
 */
package com.solveto.scanningallpurposeworkableversion.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.huifuwepay.WePayEntryHandler
import com.ahzy.wechatloginpay.WeChatEntryHandler

/**
 * 微信 应用内登录回调
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WePayEntryHandler.handle(this)

        WeChatEntryHandler.handle(this)
    }

}
