/*
 * Extension functions let a FragmentActivity or Fragment show an interstitial, full-screen
 * interstitial or reward ad through the shared helpers, taking the default ad id from AdManager
 * when none is passed. The Fragment versions get their host through requireActivity(), so they
 * must be called while the fragment is attached. Interstitial callbacks always run successAction;
 * reward callbacks receive a Boolean and run it only on true.
 */
package com.solveto.scanningallpurposeworkableversion.module.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.solveto.scanningallpurposeworkableversion.commd.AdManager

/**
 * 插屏广告
 */
fun FragmentActivity.showInterstitialAd(
    adOption: String,
    adId: String = AdManager.getInterHomeId(),
    successAction: () -> Unit = {}
) {
    // adOption is passed through unchanged, and successAction runs whenever the helper reports
    // success.
    InterstitialAdHelper.showAd(this, adId, adOption, successAction = { successAction() })
}

/**
 * 插屏全屏广告
 */
fun FragmentActivity.showInterstitialFullAd(
    adOption: String,
    adId: String = AdManager.getInterTabId(),
    successAction: () -> Unit = {}
) {
    // Same call as showInterstitialAd; only the default id differs.
    InterstitialAdHelper.showAd(this, adId, adOption, successAction = { successAction() })
}

/**
 * 激励广告，仅在回调结果为 true 时执行 successAction
 */
fun FragmentActivity.showRewardAd(
    adOption: String,
    adId: String = AdManager.getRewardAdId(),
    successAction: () -> Unit
) {
    // it is the helper's Boolean result, and on false nothing is invoked.
    RewardAdHelper.showAd(this, adId, adOption, successAction = { if (it) successAction() })
}

/**
 * 插屏广告
 */
fun Fragment.showInterstitialAd(
    adOption: String,
    adId: String = AdManager.getInterHomeId(),
    successAction: () -> Unit = {}
) {
    // requireActivity() throws if the fragment is detached, so no ad request is made in that case.
    InterstitialAdHelper.showAd(requireActivity(), adId, adOption, successAction = { successAction() })
}

/**
 * 插屏全屏广告
 */
fun Fragment.showInterstitialFullAd(
    adOption: String,
    adId: String = AdManager.getInterTabId(),
    successAction: () -> Unit = {}
) {
    // Uses the host activity, with the same attachment requirement.
    InterstitialAdHelper.showAd(requireActivity(), adId, adOption, successAction = { successAction() })
}

/**
 * 激励广告，仅在回调结果为 true 时执行 successAction
 */
fun Fragment.showRewardAd(
    adOption: String,
    adId: String = AdManager.getRewardAdId(),
    successAction: () -> Unit
) {
    // Keeps the same true-only gating as the activity version.
    RewardAdHelper.showAd(requireActivity(), adId, adOption, successAction = { if (it) successAction() })
}
