// Stand-in for the maker's splash screen base (com.ahzy.common), which no package registry serves.
// It shows the page's layout and runs a progress timer; with ads off no splash ad shows, so when
// the progress is full it calls navigateNext. goToMainPage opens the activity that the manifest
// names in the splash activity's "main_activity" meta-data.
package com.ahzy.common.module

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ads to load while the splash shows. */
    class AdSlot(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val progress = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun getAdSlots(): List<AdSlot>

    abstract fun getPlacementId(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        startProgressTimer()
    }

    /** The splash's progress, 0 to 100. */
    fun progressLiveData(): LiveData<Int> = progress

    /** Fills the progress in about three seconds, then moves on. */
    open fun startProgressTimer() {
        handler.post(object : Runnable {
            override fun run() {
                if (isFinishing) return
                progress.value = progress.value!! + 1
                if (progress.value!! < 100) handler.postDelayed(this, 30) else navigateNext()
            }
        })
    }

    /** Called when the splash (or its ad) is done: show another ad or leave. */
    open fun navigateNext() {}

    open fun onAdShowed(adInfo: ATAdInfo?) {}

    /** Shows one more splash ad; with ads off there is none, so the splash moves on. */
    fun showNextAd() = navigateNext()

    /** True once the splash has left. */
    fun shouldSkipNavigation(): Boolean = isFinishing || isDestroyed

    /** Opens the app's main screen. */
    fun goToMainPage() {
        val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        val main = info.metaData?.getString("main_activity") ?: return
        startActivity(Intent().setClassName(this, main))
    }
}
