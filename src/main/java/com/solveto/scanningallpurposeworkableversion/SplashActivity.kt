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
import pi.StatusBarUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    private var adShowCount: Int = 0
    private val seekBar by lazy { findViewById<SeekBar>(R.id.sb_progress) }
    private val progressTextView by lazy { findViewById<TextView>(R.id.tv_progress) }
    private val adPlacementKey: String = "splash_ad"
    private val splashPlacementId: String = AdManager.getSplashPlacementId()
    private val splashAdId: String = AdManager.getSplashPlacementId()

    override fun q(): Int = R.layout.activity_splash

    override fun F(): List<b> = listOf(
        b(
            arrayOf(AdManager.getInterHomeId()),
            TopOnGlobalCallBack.AdType.INTERSTITIAL

        ),
        b(
            arrayOf(AdManager.getRewardAdId()),
            TopOnGlobalCallBack.AdType.REWARD
        )
    )

    /**
     * Same string that AdManager.getSplashPlacementId() returns.
     */
    override fun s(): String = "TOPON_SPLASH_PLACEMENT_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.t(this)
        StatusBarUtil.m(this)


        val progressBar = H()
        progressBar.observe(this) {
            seekBar.progress = it
        }
    }

    override fun v() {
        super.v()
        // Counted before the check: the first call brings it to 1, below 2, so N() runs; the
        // second call brings it to 2 and the splash ends.
        adShowCount++
        // 开屏广告开启时最多展示两次
        if (isAdEnabled()) {
            if (adShowCount < 2) {
                N()
            } else {
                finishSplash()
            }
        } else {
            finishSplash()
        }

    }

    /**
     * Every exit from the splash comes through here, so I() always runs before finish().
     */
    private fun finishSplash() {
        I()
        finish()
    }

    override fun w(adInfo: ATAdInfo?) {
        super.w(adInfo)
        if (isAdEnabled()) {
            SplashAdHelper.b(this, splashPlacementId)
        }
    }

    // 开屏广告已开启且配置次数大于0
    private fun isAdEnabled(): Boolean {
        // Needs the placement switched on and a count above zero; a null count is treated as zero.
        if (!AdPolicy.a(adPlacementKey)) return false
        return (AdPolicy.b(adPlacementKey) ?: 0) > 0
    }

}
