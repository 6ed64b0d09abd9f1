/*
 * Splash screen that animates a progress bar and number while the base splash activity handles
 * ads. It then opens either the guide page or the main screen. A Timer task ticks every 50 ms on
 * the UI thread, adding one to progress until it hits 80, where ticking pauses. navigateNext
 * resumes it from 99, so the next tick shows 100 and pauses again. With ads enabled, the first
 * navigateNext call only shows one more ad and returns, and a later call navigates.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.splash

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdPolicy
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.vest3.module.guide.VestGuidePageFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.main.VestMainActivity
import java.util.Timer
import java.util.TimerTask
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VestSplashActivity : AhzySplashActivity() {

    /**
     * The setter keeps its JVM name as setProgressValue, so Java callers see that name instead of
     * setProgress.
     */
    @set:JvmName("setProgressValue")
    var progress = 0

    /**
     * Makes sure navigateNext shows the extra ad at most once per activity instance.
     */
    private var adShown = false

    var progressBar: ProgressBar? = null

    var progressText: TextView? = null

    private val timer = Timer()

    /**
     * Cleared by the tick that reaches 80 or 100, which freezes the bar; navigateNext sets it
     * again.
     */
    var progressActive = true

    private val progressTask: TimerTask = object : TimerTask() {

        override fun run() {

            // The Timer runs on its own thread, so the progress fields and views are touched only
            // inside this UI-thread block.
            runOnUiThread {
                if (progressActive){
                    progress++
                    if (progress==80 || progress==100){
                        progressActive = false
                    }
                    progressBar?.progress = progress
                    progressText?.text = progress.toString()
                }
            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)

        initViews()


    }

    fun initViews() {
        progressBar = findViewById(R.id.pross_bar)
        progressText = findViewById(R.id.pross_num)

    }

    override fun getLayoutId(): Int = R.layout.activity_vest_splash


    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> {
        return arrayListOf(
            AhzySplashActivity.AdSlot(arrayOf(""), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.AdSlot(arrayOf(""), TopOnGlobalCallBack.AdType.REWARD)

        )
    }

    override fun getPlacementId(): String = ""

    override fun startProgressTimer() {
        super.startProgressTimer()
        // First tick runs at once, then every 50 ms: 80 ticks take about 4 s to reach the pause. A
        // TimerTask can be scheduled only once, so a second call throws.
        timer.schedule(progressTask, 0L, 50)
    }

    override fun onDestroy() {
        // Stops the tick thread before the views are destroyed; a cancelled Timer cannot be
        // scheduled again.
        timer.cancel()
        super.onDestroy()
    }

    override fun onAdShowed(adInfo: ATAdInfo?) {
        super.onAdShowed(adInfo)
        onAdReady()
    }

    fun onAdReady() {

    }

    override fun navigateNext() {
        super.navigateNext()
        if (!shouldSkipNavigation()) {
            if (AdPolicy.isEnabled("")) {

                if (!adShown) {
                    adShown = true
                    showNextAd()
                    return
                }

            }
            // Example: the bar is paused at 80; jumping to 99 with ticking on makes the next tick
            // show 100.
            progress = 99
            progressActive = true
            // The same policy check that gated the extra ad picks the guide page over the main
            // screen.
            if (AdPolicy.isEnabled("")) {
                VestGuidePageFragment.start(this)
            }else{
                VestMainActivity.start(this)
            }

        }
        // Also runs when navigation is skipped, but not after the early return that shows the ad.
        finish()
    }
}
