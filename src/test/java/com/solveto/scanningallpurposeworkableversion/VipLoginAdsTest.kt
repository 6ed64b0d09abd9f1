/*
 * Tests the VIP page, login, ads and the WeChat entry activities. Several pages are opened for a
 * result from a plain FragmentActivity host, and the test hands the result back itself to reach
 * the callbacks. AhzyLib.user, AdPolicy.adHidden and RewardAdHelper.completes are static switches
 * that tests change. Teardown puts them back to a signed-out state with ads shown and rewards
 * completing.
 */
package com.solveto.scanningallpurposeworkableversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.AdPolicy
import com.anythink.nativead.api.ATNativeAdView
import com.solveto.scanningallpurposeworkableversion.commd.AdManager
import com.solveto.scanningallpurposeworkableversion.commd.AdManager.goLogin
import com.solveto.scanningallpurposeworkableversion.commd.AdManager.showNativeAd
import com.solveto.scanningallpurposeworkableversion.module.util.showRewardAd
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment
import com.solveto.scanningallpurposeworkableversion.wxapi.WXEntryActivity
import com.solveto.scanningallpurposeworkableversion.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Pages
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipLoginAdsTest {

    private val pages = Pages()

    @After
    fun close() {
        AhzyLib.user = null
        AdPolicy.adHidden = false
        RewardAdHelper.completes = true
        pages.close()
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun vipPageListsGoodsSelectionSetsDiscountAndPayLeavesUserUnpaid() {
        val page = pages.open<VipFragment> { VipFragment.startVipPage(it) }
        val goods = page.mViewBinding.recyclerView
        // Three goods load. The rv1 strip moves on its own, so its first child's left edge is
        // smaller after 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(3, goods.adapter!!.itemCount)
        val strip = page.mViewBinding.rv1
        val firstName = (strip.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
        val left = strip.getChildAt(0).left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(firstName.text.isNotEmpty() && strip.getChildAt(0).left < left)
        // The default choice saves ￥10.0. Picking the goods at position 1 makes the discount
        // ￥70.0, both in the view model and on the page.
        assertTrue(pages.texts(page.mViewBinding.root).contains("立省￥10.0"))
        goods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pages.idle()
        assertEquals("￥70.0", page.viewModel.discountText().value)
        assertTrue(pages.texts(page.mViewBinding.root).contains("立省￥70.0"))
        // Payment does not complete here: a toast reports it, the user is not VIP and the page
        // stays open.
        pages.click(page.mViewBinding.root, "立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(pages.app))
        assertFalse(pages.activity.isFinishing)
    }

    @Test
    fun vipPageOpenedWithACallbackRunsItWhenThePageReturns() {
        val activity = host()
        var returns = 0
        // The callback counts returns, and one cancelled result must run it exactly once.
        VipFragment.startVipPageWithCallback(activity) { returns++ }
        val vip = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VipFragment::class.java.name, vip.intent.getStringExtra("fragment_class"))
        shadowOf(activity).receiveResult(vip.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, returns)
    }

    @Test
    fun backOnTheVipPageOffersTheCutPriceAndCloseLeaves() {
        pages.open<VipFragment> { VipFragment.startVipPage(it) }
        // Back does not leave at first but shows the cut-price dialog. Only its 残忍离开 button
        // finishes the activity.
        pages.activity.onBackPressedDispatcher.onBackPressed()
        pages.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val shown = pages.texts(dialog.window!!.decorView)
        assertTrue(shown.contains("限时特惠：永久会员 仅需￥198.0"))
        assertTrue(shown.contains("比原价立省￥100.0"))
        assertFalse(pages.activity.isFinishing)
        pages.click(dialog.window!!.decorView, "残忍离开")
        assertTrue(pages.activity.isFinishing)
    }

    @Test
    fun goLoginSignsInThenTheVipPagesCancelReachesLoginError() {
        val activity = host()
        var calls = 0
        var errors = 0
        // goLogin first opens the login page, which shows 请先登陆. The WeChat login click closes it,
        // and the OK result sets a user who is not VIP, so the VIP page opens next. Cancelling
        // there counts as a login error, and the success callback never runs.
        activity.goLogin(loginCall = { calls++ }, loginError = { errors++ })
        val login = shadowOf(activity).nextStartedActivityForResult
        val loginPage = Robolectric.buildActivity(AhzyLoginActivity::class.java, login.intent).setup().get()
        assertTrue(pages.texts(loginPage.window.decorView).contains("请先登陆"))
        pages.click(loginPage.window.decorView, "微信登录")
        assertTrue(loginPage.isFinishing)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        assertNotNull(AhzyLib.user)
        assertFalse(AhzyLib.isVip(activity))
        val vip = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VipFragment::class.java.name, vip.intent.getStringExtra("fragment_class"))
        shadowOf(activity).receiveResult(vip.intent, Activity.RESULT_CANCELED, null)
        assertEquals(0, calls)
        assertEquals(1, errors)
    }

    @Test
    fun nativeAdViewIsHiddenOnlyWhenThePolicyHidesAds() {
        val activity = host()
        val view = ATNativeAdView(activity)
        // The same view stays visible while ads are allowed and is set to GONE once
        // AdPolicy.adHidden is true.
        activity.showNativeAd(AdManager.nativeMineAd, view)
        assertEquals(View.VISIBLE, view.visibility)
        AdPolicy.adHidden = true
        activity.showNativeAd(AdManager.nativeMineAd, view)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun rewardAdRunsItsActionOnlyWhenWatched() {
        val activity = host()
        var runs = 0
        // With completes set to false the reward ad ends without running the action. With it set
        // to true the action runs once.
        RewardAdHelper.completes = false
        activity.showRewardAd(AdManager.rewardVipDialog) { runs++ }
        assertEquals(0, runs)
        RewardAdHelper.completes = true
        activity.showRewardAd(AdManager.rewardVipDialog) { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun weChatEntryActivitiesHandTheResponseOnAndFinish() {
        // Each entry activity finishes as soon as it is created. The auth response leaves a user
        // set. The pay response gives the unfinished-payment toast without making the user VIP.
        val auth = Intent(pages.app, WXEntryActivity::class.java).putExtra("_wxapi_command_type", 1).putExtra("_wxapi_baseresp_errcode", 0)
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, auth).create().get().isFinishing)
        assertNotNull(AhzyLib.user)
        val pay = Intent(pages.app, WXPayEntryActivity::class.java).putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0)
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, pay).create().get().isFinishing)
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(pages.app))
    }
}
