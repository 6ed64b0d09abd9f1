/*
 * Base for the scan fragments. initView makes the status bar translucent with light icons, and
 * marks the host window secure when the ad policy forbids screenshots. onViewCreated then pads the
 * root view by the status bar height if the subclass asks for it. Subclasses also get back
 * handlers and a reward-ad helper that runs an action only after a successful ad.
 */
package com.ixbedor.scan.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.TopOnAdHelper
import com.ahzy.common.util.AdPolicy
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * scan 模块统一的 Fragment 基类
 * 统一处理：状态栏适配、广告请求
 */
abstract class BaseScanFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {

    /** 子类是否需要状态栏 padding，默认 false（不占位），子类可重写 */
    open fun shouldPadStatusBar(): Boolean = false

    /** 页面点击返回 */
    fun onClickBack() {
        back()
    }

    /**
     * This overload takes the clicked view so it can be bound as a click handler; the view is
     * ignored.
     */
    fun onClickBack(view: View) {
        back()
    }

    /** 统一广告请求，广告回调成功后执行 successAction */
    fun Fragment.showRewardAd(
        adOption: String,
        adId: String = "YOUR_TOPON_PLACEMENT_ID",
        successAction: () -> Unit
    ) {
        // The callback flag decides the outcome: successAction runs only when it is true, and
        // nothing runs on failure.
        TopOnAdHelper.showAd(requireActivity(), adId, adOption) { if (it) successAction() }
    }

    override fun enableTopBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        // 禁止截屏
        if (AdPolicy.isScreenshotForbidden()) requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldPadStatusBar()) {
            // All padding is replaced, so left, right and bottom become 0 and top becomes the
            // status bar height.
            getView()?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
        }
    }
}
