/*
 * Drives the launch screen on top of AhzySplashActivity: it supplies the layout, the splash
 * placement and two ad slots, mirrors the inherited progress LiveData into a SeekBar, and on each
 * navigateNext() either shows another ad or opens the main page and finishes. Both that choice and
 * the preload in onAdShowed() go through isAdEnabled(), which reads the AdPolicy entry under the
 * splash key.
 */
package com.solveto.scanningallpurposeworkableversion

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdPolicy
import com.ahzy.topon.TopOnGlobalCallBack
import com.ahzy.topon.module.splash.SplashAdHelper
import com.anythink.core.api.ATAdInfo
import com.solveto.scanningallpurposeworkableversion.commd.AdManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    private var adShowCount: Int = 0
    /**
     * Looked up lazily on first use rather than at construction, when the activity has no views
     * yet.
     */
    private val seekBar by lazy { findViewById<SeekBar>(R.id.sb_progress) }
    private val progressTextView by lazy { findViewById<TextView>(R.id.tv_progress) }
    private val adPlacementKey: String = "splash_ad"
    private val splashPlacementId: String = AdManager.getSplashPlacementId()
    private val splashAdId: String = AdManager.getSplashPlacementId()

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Registers one interstitial and one reward slot with the base class, keyed by IDs from
     * AdManager.
     */
    override fun getAdSlots(): List<AdSlot> = listOf(
        AdSlot(
            arrayOf(AdManager.getInterHomeId()),
            TopOnGlobalCallBack.AdType.INTERSTITIAL

        ),
        AdSlot(
            arrayOf(AdManager.getRewardAdId()),
            TopOnGlobalCallBack.AdType.REWARD
        )
    )

    override fun getPlacementId(): String = "TOPON_SPLASH_PLACEMENT_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)


        // Each emitted progress value is written straight into the SeekBar, and the observer
        // follows this activity's lifecycle.
        progressLiveData().observe(this) {
            seekBar.progress = it
        }
    }

    override fun navigateNext() {
        super.navigateNext()
        // Counted before the check: the first call brings it to 1, below 2, so showNextAd() runs; the
        // second call brings it to 2 and the splash ends.
        adShowCount++
        // 开屏广告开启时最多展示两次
        if (isAdEnabled()) {
            if (adShowCount < 2) {
                showNextAd()
            } else {
                finishSplash()
            }
        } else {
            finishSplash()
        }

    }

    /**
     * Every exit from the splash comes through here, so goToMainPage() always runs before finish().
     */
    private fun finishSplash() {
        goToMainPage()
        finish()
    }

    override fun onAdShowed(adInfo: ATAdInfo?) {
        super.onAdShowed(adInfo)
        if (isAdEnabled()) {
            SplashAdHelper.preloadAd(this, splashPlacementId)
        }
    }

    // 开屏广告已开启且配置次数大于0
    private fun isAdEnabled(): Boolean {
        if (!AdPolicy.isEnabled(adPlacementKey)) return false
        // A missing count is treated as 0, so a null or 0 from AdPolicy turns splash ads off even
        // when the key itself is enabled.
        return (AdPolicy.getShowCount(adPlacementKey) ?: 0) > 0
    }

}
