/*
 * Gathers the app's ad and membership helpers in one singleton: string keys for ad placements and
 * dialogs, lazily built placement IDs read through getter functions, extension functions that
 * chain the login screen into the VIP page, and showNativeAd(), which checks AdPolicy and VIP
 * status before handing a view to a shared NativeAdHelper2. That cached helper is the only mutable
 * state here, and its lifetime follows the activity that created it.
 */
package com.solveto.scanningallpurposeworkableversion.commd

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.AdPolicy
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.anythink.nativead.api.ATNativeAdView
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment
import toast.ToastUtil

object AdManager {

    const val interHomeAd = "inter_home_ad" // 首页插屏
    const val interTabAd = "inter_tab_ad" // 首页tab插屏
    const val interCloseVipRewardAd = "inter_close_vip_reward_ad" // 关闭会员激励插屏
    const val interFullPreviewAd = "inter_full_preview_ad" // 全屏预览插屏
    const val interConvertAd = "inter_convert_ad" // 转换插屏
    const val interTakePictureAd = "inter_take_picture_ad" // 拍照插屏
    const val interEditPictureAd = "inter_edit_picture_ad" // 编辑图片插屏
    const val rewardVipDialog = "reward_vip_dialog" // 开通vip激励
    const val nativeMineAd = "native_mine_ad"// 个人中心广告
    const val dialogVipReward  = "dialog_vip_reward" // 会员激励弹窗
    const val dialogGoodComment = "dialog_good_comment" // 好评弹窗

    const val convertPdfPath = "product-matrix/convert_pdf"

    // 缓存原生广告实例，防止重复创建
    @SuppressLint("StaticFieldLeak")
    private var nativeAdHelper: NativeAdHelper2? = null

    // 登录，可选在登录成功后开通会员
    fun FragmentActivity.goLogin(
        isGoVip: Boolean = true, // 登录成功后是否触发 openVip
        loginCall: () -> Unit, // 登录或会员开通成功后的回调
        loginError: () -> Unit // 会员开通取消后的回调
    ) {
        // A WeChat login failure only shows a toast and calls neither callback; a successful login
        // either continues to openVip() or calls loginCall() directly.
        AhzyLoginActivity.start(
            this,
            "请先登陆",
            onWxLoginError = {
                ToastUtil.show(this, "登录失败")
            },
            onLoginCall = {
                if (isGoVip) {
                    // With isGoVip, loginCall runs only after the VIP page reports success and
                    // loginError when it reports an error, although the login itself has already
                    // succeeded in both cases.
                    openVip(
                        vipCall = {
                            loginCall()
                        },
                        vipError = {
                            loginError()
                        }
                    )
                } else {
                    loginCall()
                }
            }
        )
    }

    // 打开会员页
    fun FragmentActivity.openVip(
        vipCall: () -> Unit, // 会员开通成功后的回调
        vipError: () -> Unit // 会员开通取消后的回调
    ) {
        // Opens the VIP screen with this module's VipFragment and passes its success and error
        // callbacks through unchanged.
        AhzyVipFragment.start(
            this,
            VipFragment::class.java,
            onVipError = {
                vipError()
            },
            onVipCall = {
                vipCall()
            }
        )
    }


    // 原生广告ID
    private val nativeAdIdSupplier = lazy {
         "TOPON_NATIVE_PLACEMENT_ID"
    }

    // 激励ID
    private val rewardAdIdSupplier = lazy {
         "TOPON_REWARD_PLACEMENT_ID"
    }

    // 开屏ID
    private val splashIdSupplier = lazy {
        "TOPON_SPLASH_PLACEMENT_ID"
    }
    // 首页插屏ID
    private val interHomeIdSupplier = lazy {
        "TOPON_INTERSTITIAL_PLACEMENT_ID"
    }

    // 首页tab插屏ID
    private val interTabIdSupplier = lazy {
        "TOPON_INTERSTITIAL_PLACEMENT_ID"
    }

    fun FragmentActivity.showNativeAd(adId: String, view: ATNativeAdView, width: Int? = null, height: Int? = null) {
        // Hidden ads remove the view from the layout, unlike the next check, which returns and
        // leaves the view's visibility as it was.
        if (AdPolicy.isAdHidden()) {
            view.visibility = View.GONE
            return
        }

        // Nothing is shown when this key is disabled, ads are switched off globally, or the user
        // is a VIP.
        if (!AdPolicy.isEnabled(adId) || !AdPolicy.isAdsEnabled() ||
            AhzyLib.isVip(this)) return

        // Created with the first activity that gets here, then reused for later calls from any
        // activity until that activity is destroyed.
        if (nativeAdHelper == null) {
            nativeAdHelper = NativeAdHelper2(this)
            lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) nativeAdHelper = null })
        }

        // The sized call needs both values set and non-zero; width = 300 and height = 0 falls back
        // to the default size.
        if (width != null && height != null && width != 0 && height != 0) {
            // adId only selects the AdPolicy switch checked above; the ad itself is requested with
            // getNativeAdId() in both branches.
            nativeAdHelper?.showNativeAd(getNativeAdId(), view, width, height)
        } else {
            nativeAdHelper?.showNativeAd(getNativeAdId(), view)
        }
    }



    // 辅助方法获取 ID
    fun getNativeAdId(): String = nativeAdIdSupplier.value
    /**
     * Each getter reads a lazy delegate, so the string is built on the first call and the same
     * value is returned afterwards; getInterHomeId() and getInterTabId() return equal strings.
     */
    fun getRewardAdId(): String = rewardAdIdSupplier.value
    fun getSplashPlacementId(): String = splashIdSupplier.value
    fun getInterHomeId(): String = interHomeIdSupplier.value
    fun getInterTabId(): String = interTabIdSupplier.value

}
