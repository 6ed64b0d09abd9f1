/*
 * Switches the torch of the first back-facing camera that reports a flash. The wanted state lives
 * in the view model's torchState. toggleTorch asks the camera service for the opposite of that
 * state, then flips it and re-notifies observers. Leaving the page forces torchState to true and
 * toggles, which requests torch off.
 */
package com.ixbedor.commontool.tool.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.AdPolicy
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentFlashLightBinding
import config.AppConfig
import extension.reNotifyChanged
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FlashLightFragment : BaseToolFragment<FragmentFlashLightBinding, FlashLightViewModel>() {
    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(FlashLightFragment::class.java)
        }

        /** The first back camera that has a flash, or null when there is none. */
        fun backFlashCameraId(cameraManager: CameraManager): String? =
            // 查找带闪光灯的后置摄像头
            cameraManager.cameraIdList.firstOrNull { cameraId ->
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                // Flash availability is a nullable Boolean, so comparing it with true treats a
                // missing value as no flash.
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_BACK &&
                        cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ==
                        true
            }
    }

    override val viewModel: FlashLightViewModel by viewModel()

    val mCameraManager: CameraManager by lazy {
        // Resolved on first use by toggleTorch, while the fragment still has a context.
        context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    fun toggleTorch(view: View) {
        // The camera is looked up again on every toggle. When no camera qualifies, torchState
        // stays unchanged and only a toast appears.
        val cameraId = backFlashCameraId(mCameraManager)
        if (cameraId != null) {
            mCameraManager.setTorchMode(cameraId, !viewModel.torchState.value!!)
            viewModel.torchState.value = !viewModel.torchState.value!!
            viewModel.torchState.reNotifyChanged()
        } else {
            ToastUtil.show(this, "打开手电筒失败")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this@FlashLightFragment

        showAd()

        if (AdPolicy.isAdvertisingOpenTimeCheck(AppConfig.getContextConfig())) {
            adHelper.showNativeAd(
                "YOUR_PLACEMENT_ID",
                mViewBinding.adContainer
            )
        }
    }

    override fun onDestroy() {
        // 退出页面时关闭手电筒
        viewModel.torchState.value = true
        toggleTorch(mViewBinding.root)
        super.onDestroy()
    }

    override fun isAdEnabled(): Boolean {
        return false
    }
}
