/*
 * Base fragment for tool screens. When the view is initialised, it makes the host activity's
 * status bar translucent with light icons. If the ad policy forbids screenshots, it also marks the
 * whole activity window secure. It offers ad helpers that hand off to the TopOn action and result
 * helpers. After creation it can pad the root view down by the status-bar height.
 */
package com.ixbedor.commontool.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.AdActionHelper
import com.ahzy.common.topon.AdResultHelper
import com.ahzy.common.util.AdPolicy
import com.ahzy.topon.module.nativee.NativeAdHelper2
import config.AppConfig
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseToolFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Created lazily on first access because requireActivity() throws while the fragment is not
     * attached.
     */
    val adHelper: NativeAdHelper2 by lazy {
        NativeAdHelper2(requireActivity())
    }

    /**
     * Subclasses return true to have onViewCreated push content below the translucent status bar.
     */
    open val hasTopPadding: Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        if (AdPolicy.isScreenshotForbidden()) {
            // The flag is set on the host activity's window, so it covers every screen in that
            // activity, and nothing here clears it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    fun reloadContent() = reloadData()

    fun onRetryClick(view: View) = reloadData()

    override fun isAdEnabled(): Boolean = false

    fun showAd() {
        showTopOnAd(AppConfig.getActionSwitcher()) {}
    }

    fun showAdWithSwitcher(actionSwitcher: String) {
        showTopOnAd(actionSwitcher) {}
    }

    /**
     * The callback ignores whatever the helper reports, so action runs after every display
     * attempt, unlike showFallbackAd.
     */
    fun showTopOnAd(actionSwitcher: String, action: () -> Unit) {
        AdActionHelper.show(requireActivity(), "", actionSwitcher) { action() }
    }

    /**
     * 仅在广告回调结果为 true 时执行 action
     */
    fun showFallbackAd(actionSwitcher: String, action: () -> Unit) {
        AdResultHelper.show(requireActivity(), "", actionSwitcher) { if (it) action() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasTopPadding) {
            // Replaces any padding from the layout: left, right and bottom become zero.
            this.view?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
        }
    }
}
