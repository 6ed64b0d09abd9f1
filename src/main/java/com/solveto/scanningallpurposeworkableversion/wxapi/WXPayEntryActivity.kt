/*
 * Activity for WeChat payment callbacks. On creation it passes itself first to the pay entry
 * handler and then to the login entry handler.
 */
package com.solveto.scanningallpurposeworkableversion.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.huifuwepay.WePayEntryHandler
import com.ahzy.wechatloginpay.WeChatEntryHandler

/**
 * 微信支付回调
 */
class WXPayEntryActivity : Activity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WePayEntryHandler.handle(this)

        WeChatEntryHandler.handle(this)

    }
}
