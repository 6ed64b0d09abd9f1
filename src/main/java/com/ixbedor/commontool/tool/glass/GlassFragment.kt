/*
 * Shows a live camera preview with controls for camera permission, facing, torch, a full-screen
 * toggle, stepped zoom and a five-band exposure slider, keeping UI state in GlassViewModel
 * LiveData that the layout reads through data binding. initView wires the binding, checks camera
 * permission, binds the CameraView to the fragment lifecycle and starts the idle timer. Each click
 * handler changes camera or view-model state, then cancels and re-posts a message on
 * AutoHideHandler, so an ad keyed by AppConfig.glassIdle is requested 5 seconds after the last
 * click; onResume schedules that message and onPause clears it. resetIdleTimer needs hideRunnable,
 * so startIdleTimer must run first.
 */
package com.ixbedor.commontool.tool.glass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.commontool.R
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentGlasssBinding
import com.ixbedor.commontool.help.PermissionHelper
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import config.AppConfig
import permissions.PermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class GlassFragment : BaseToolFragment<FragmentGlasssBinding, GlassViewModel>() {
    override val viewModel by viewModel<GlassViewModel>()

    /**
     * Assigned from the binding in initView; every handler that touches it must run after that.
     */
    lateinit var cameraView: CameraView

    private var permissions = listOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val handler = Handler()
    private var hideRunnable: Runnable? = null
    /**
     * Delayed-message timer for the idle ad, separate from handler, which only reposts
     * hideRunnable.
     */
    private val autoHideHandler = AutoHideHandler()


    fun onCameraClick(view: View){
        resetIdleTimer()
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideHandler.sendEmptyMessageDelayed(0,5000)
        // The first callback marks the camera as not permitted; the second binds cameraView to
        // this fragment's lifecycle, which lets CameraView open and close with it, and marks it
        // permitted.
        PermissionHelper.getInstance()?.applyPermissions(
            this,
            listOf(Manifest.permission.CAMERA),
            "相机权限说明：\n" +
                    "获相机限用于让用户取景",
            "未获得权限无法使用上述功能",
            "需要访问您的相机权限，请同意此应用的相机权限",
            {
                viewModel.cameraPermitted.value = false
            },
            {
                cameraView.setLifecycleOwner(this@GlassFragment)
                viewModel.cameraPermitted.value = true
            }
        )
    }

    fun onFacingClick(view: View){
        resetIdleTimer()
        // Toggles the flag, relying on its non-null initial value of false, then makes the camera
        // match it.
        viewModel.frontFacing.value = !viewModel.frontFacing.value!!
        if (viewModel.frontFacing.value!!){
            cameraView.facing = Facing.FRONT
        }else{
            cameraView.facing = Facing.BACK
        }
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideHandler.sendEmptyMessageDelayed(0,5000)
    }

    /**
     * Tracks torch state locally so each tap flips between Flash.TORCH and Flash.OFF and swaps the
     * icon to match.
     */
    private var flashOn = false

    fun onFlashClick(view: View){
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideHandler.sendEmptyMessageDelayed(0,5000)
        resetIdleTimer()
        if (flashOn) {
            cameraView.flash = Flash.OFF
            mViewBinding.ivFlash.setImageResource(R.drawable.flight_off)
        } else {
            cameraView.flash = Flash.TORCH
            mViewBinding.ivFlash.setImageResource(R.drawable.flight_on)
        }
        flashOn = !flashOn
    }

    fun onScreenClick(view: View){
        resetIdleTimer()
        // Only the icon changes here; the layout reacts to fullScreenEnabled through data binding.
        viewModel.fullScreenEnabled.value = !viewModel.fullScreenEnabled.value!!
        if (viewModel.fullScreenEnabled.value!!){
            mViewBinding.ivScreen.setImageResource(R.drawable.zoom_in_map)
        }else{
            mViewBinding.ivScreen.setImageResource(R.drawable.zoom_out_map)
        }
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideHandler.sendEmptyMessageDelayed(0,5000)
    }

    fun onZoomClick(view: View){
        // The zoom step and label update run as the block passed to showFallbackAd, together with
        // the idle reset.
        showFallbackAd(AppConfig.glassCL){
            resetIdleTimer()
            view.let {
                if (it.id == R.id.iv_scale_add) {
                    // Zoom moves in 0.2 steps within 0.0 to 0.8; at or above 0.8 adding clamps to
                    // 0.8, and at or below 0.0 reducing clamps to 0.0.
                    if (cameraView.zoom < 0.8f) {
                        cameraView.zoom += 0.2f
                    } else {
                        cameraView.zoom = 0.8f
                    }
                } else if (it.id == R.id.iv_scale_reduce) {
                    if (cameraView.zoom <= 0.0f) {
                        cameraView.zoom = 0.0f
                    } else {
                        cameraView.zoom -= 0.2f
                    }
                }
            }

            // Maps zoom bands to display labels: for example two taps on add from 0.0 give about
            // 0.4 and label "5", and 0.8 gives "20"; anything outside 0 to 1 falls back to "1".
            if (cameraView.zoom >= 0f && cameraView.zoom < 0.2f){
                viewModel.zoomLabel.value = "1"
            }else if (cameraView.zoom >=0.2f && cameraView.zoom <0.4f){
                viewModel.zoomLabel.value = "3"
            }else if (cameraView.zoom >=0.4f &&cameraView.zoom <0.6f){
                viewModel.zoomLabel.value = "5"
            }
            else if (cameraView.zoom >=0.6f && cameraView.zoom <0.8f){
                viewModel.zoomLabel.value = "10"
            }
            else if (cameraView.zoom >=0.8f && cameraView.zoom <1.0f){
                viewModel.zoomLabel.value = "20"
            }
            else{
                viewModel.zoomLabel.value = "1"
            }
            autoHideHandler.removeCallbacksAndMessages(null)
            autoHideHandler.sendEmptyMessageDelayed(0,5000)
        }
    }

    fun resetIdleTimer() {
        onUserActive()
        lastInteractionTime = System.currentTimeMillis()
        // hideRunnable is non-null only after startIdleTimer has run in initView.
        handler.removeCallbacks(hideRunnable!!)
        handler.postDelayed(hideRunnable!!, 5000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Covers returning from another screen, such as settings, with the camera now granted; the
        // isOpened check avoids binding a camera that is already open.
        if (PermissionUtils.isGranted(
                requireContext(),
                Manifest.permission.CAMERA
            ) && !cameraView.isOpened()
        ) {
            viewModel.cameraPermitted.value = true
            cameraView.setLifecycleOwner(this@GlassFragment)
        }
    }
    override fun isAdEnabled(): Boolean {
        return false
    }

    /**
     * Any message, whatever its what value, triggers the idle ad request, so callers clear all
     * pending messages before posting a fresh one.
     */
    inner class AutoHideHandler : Handler() {
        override fun handleMessage(msg: Message) {
            showTopOnAd(AppConfig.glassIdle){ showAd() }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

		QMUIStatusBarHelper.translucent(requireActivity())

		QMUIStatusBarHelper.setStatusBarLightMode(activity)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        cameraView = mViewBinding.camera
        // Seeds the view model from the camera's current correction so the bound UI starts in
        // sync.
        viewModel.exposureCorrection.value = cameraView.exposureCorrection
        viewModel.zoomLabel.value = "1"
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        showTopOnAd(AppConfig.glassEnter){ showAd() }
        // Returning false leaves the touch unconsumed, so the SeekBar still drags normally while
        // the touch resets the idle timer.
        mViewBinding.seekBar.setOnTouchListener { _, _ ->

            onUserActive()
            resetIdleTimer()

            false
        }
        if (PermissionUtils.isGranted(
                requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            viewModel.cameraPermitted.value = true
            cameraView.setLifecycleOwner(this)
        } else {
            viewModel.cameraPermitted.value = false
        }
        // Starting at zero zoom keeps the camera consistent with the "1" label set above.
        cameraView.zoom = 0.0f

        // 启动闲置计时器
        startIdleTimer(view)

        mViewBinding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Five bands of progress pick a correction: with the default steps, 0 to 19 gives
                // -3, 20 to 39 gives -1.5, 40 to 59 gives 0, 60 to 79 gives 1.5, and 80 to 100
                // gives 3.
                if (progress in 0..<20){
                    viewModel.exposureCorrection.value = viewModel.negativeExposureStep.value!!
                }else if (progress in 20..<40){
                    viewModel.exposureCorrection.value = viewModel.negativeExposureStep.value!! / 2
                }else if (progress in 40..<60){
                    viewModel.exposureCorrection.value = 0f
                }else if (progress in 60..<80){
                    viewModel.exposureCorrection.value = viewModel.positiveExposureStep.value!! / 2
                }else if (progress in 80..<101){
                    viewModel.exposureCorrection.value = viewModel.positiveExposureStep.value!!
                }
                // Pushes whichever band value was chosen to the camera; a progress outside 0 to
                // 100 keeps the previous value.
                cameraView.exposureCorrection = viewModel.exposureCorrection.value!!
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        mViewBinding.ivBack.setOnClickListener {
            countDownTimer?.cancel()
           activity?.finish()
        }

    }

    var countDownTimer: CountDownTimer? = null


    private var lastInteractionTime: Long = 0

    private lateinit var rootView: View

    fun onIdle() {
    }

    /**
     * Posts without removing first, so it suits only the first start, from startIdleTimer.
     */
    fun restartIdleTimer() {
        onUserActive()
        handler.postDelayed(hideRunnable!!, 5000)
    }

    // 启动闲置计时器
    private fun startIdleTimer(view: View) {
        // Created once here and reposted on each interaction by resetIdleTimer.
        hideRunnable = Runnable {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastInteractionTime >= 5000) {
                // 闲置已超过 5 秒
            }
        }
        restartIdleTimer()
    }

    // 视图销毁时移除闲置计时回调
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(hideRunnable!!)
    }

    override fun onPause() {
        super.onPause()
        autoHideHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause so the idle ad is only scheduled while the fragment is resumed.
        autoHideHandler.sendEmptyMessageDelayed(0,5000)
    }


    companion object{
        fun start(any: Any) {
            // Launches this fragment through ActivityStarter from whatever context object the
            // caller passes.
            ActivityStarter.of(any).startFragment(GlassFragment::class.java)
        }
    }


}
