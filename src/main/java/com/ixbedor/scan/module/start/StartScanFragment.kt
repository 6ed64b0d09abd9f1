/*
 * A camera text-scanning screen that turns a photo or a gallery image into text, using ML Kit's
 * Chinese text recognizer. It then opens either a result page or, when scanMode is 2, a
 * translation page that gets the chosen language indices. Camera captures go straight to
 * recognizeText. Gallery picks are decoded into bitmapLiveData, whose observer calls
 * recognizeText. When RewardChecker reports false, a countdown dialog runs before navigation
 * continues.
 */
package com.ixbedor.scan.module.start

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MediatorLiveData
import com.ahzy.base.util.ActivityStarter
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.ixbedor.scan.R
import com.ixbedor.scan.base.BaseScanFragment
import com.ixbedor.scan.databinding.DialogHomeRewardChildBinding
import com.ixbedor.scan.databinding.FragmentStartScanBinding
import com.ixbedor.scan.module.result.ResultFragment
import com.ixbedor.scan.module.translate.TranslateFragment
import com.ixbedor.commontool.help.PermissionHelper
import com.ixbedor.scan.util.PermissionDialogs
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionUtils
import reward.RewardChecker
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastUtil
import java.util.concurrent.TimeUnit

class StartScanFragment : BaseScanFragment<FragmentStartScanBinding, StartScanViewModel>() {

    // 懒加载viewModel
    override val viewModel: StartScanViewModel by viewModel()
    /**
     * Positions in viewModel.languages, set by the spinners and swapped by onSwapLanguages. Both
     * start at 0 and are read only when TranslateFragment is launched.
     */
    private var toIndex = 0
    private var fromIndex = 0
    /**
     * Built when the fragment is constructed. If getInstance returns null, each show and dismiss
     * below is skipped through the safe calls.
     */
    private var scanLoadingDialog: BaseDialog? = PermissionDialogs.getInstance()?.scanLoadingDialog()
    private var translateLoadingDialog: BaseDialog? = PermissionDialogs.getInstance()?.translateLoadingDialog()
    /**
     * One recognizer serves both the camera and gallery paths for the fragment's whole life, and
     * it is closed in onDestroy.
     */
    private val recognizer: TextRecognizer =
        TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
    /**
     * postValue hands the decoded bitmap to the main thread, where the observer registered in
     * initView runs recognition on it.
     */
    private val bitmapLiveData = MediatorLiveData<Bitmap>()
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                // An undecodable stream gives a null bitmap, which is dropped, and content that
                // cannot be opened or read is dropped too, so nothing is recognized and no dialog
                // appears.
                runBlocking {
                    // runCatching swallows any exception from opening or decoding the stream, so a
                    // failed pick does nothing at all.
                    runCatching {
                        val inputStream = requireContext().contentResolver.openInputStream(uri)
                        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                        bitmap?.let { bitmapLiveData.postValue(it) }
                    }
                }
            }
        }
    /**
     * Holds the timer of the most recent reward dialog so that its dismiss handler can cancel it.
     */
    private var countDownTimer: CountDownTimer? =null

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        //设置状态栏
        QMUIStatusBarHelper.translucent(requireActivity())
        //设置状态栏字体
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Seeds the view model with the camera's current exposure value so the bound UI starts in
        // sync.
        viewModel.exposureCorrection.value = mViewBinding.camera.getExposureCorrection()
        // if permission is already granted, start camera preview
        if (PermissionUtils.isGranted(requireContext(), Manifest.permission.CAMERA)) {
            viewModel.cameraEnabled.value = true
            // Binding the camera to this lifecycle lets CameraView open it on resume and close it
            // on pause; the preview does not run without this.
            mViewBinding.camera.setLifecycleOwner(this)
        } else {
            viewModel.cameraEnabled.value = false
        }
        mViewBinding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // result.data holds the captured image bytes, decoded at full size before
                // recognition.
                val bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
                recognizeText(bitmap)
            }
        })
        // 监听bitmap变化，触发识别
        bitmapLiveData.observe(this) { recognizeText(it) }
        initSpinners()
    }

    /**
     * Any scanMode other than 2, including null, counts as plain scanning. The mode is read again
     * when the task completes to pick which dialog to dismiss and where to navigate.
     */
    private fun recognizeText(bitmap: Bitmap) {
        // Show loading dialog.
        if (viewModel.scanMode.value != 2) {
            scanLoadingDialog?.show(requireActivity())
        } else {
            translateLoadingDialog?.show(requireActivity())
        }

        // A rotation of 0 means the bitmap is analyzed exactly as decoded.
        val image = InputImage.fromBitmap(bitmap, 0)
        val textTaskResult = recognizer.process(image)
        textTaskResult.addOnSuccessListener { result ->
            val text = result.text
            // A successful task that found only whitespace is handled like a failure: toast,
            // dismiss, stop.
            if (text.isBlank()) {
                ToastUtil.show(this@StartScanFragment, "识别失败")
                if (viewModel.scanMode.value != 2) {
                    scanLoadingDialog?.dismiss()
                } else {
                    translateLoadingDialog?.dismiss()
                }
                return@addOnSuccessListener
            }

            if (viewModel.scanMode.value != 2) {
                scanLoadingDialog?.dismiss()
                // When the callback gets true, navigation happens at once. When it gets false, the
                // same launch is deferred until the reward dialog finishes.
                RewardChecker.check(this, requireActivity()) {
                    if (it) {
                        ResultFragment.launch(this@StartScanFragment, text)
                    } else {
                        // 否则弹窗，倒计时结束后继续
                        showRewardDialog {
                            ResultFragment.launch(this@StartScanFragment, text)
                        }
                    }
                }
            } else {
                translateLoadingDialog?.dismiss()
                RewardChecker.check(this, requireActivity()) {
                    if (it) {
                        // Uses the indices as they stand when the check completes, not when the
                        // photo was taken.
                        TranslateFragment.launch(this@StartScanFragment, fromIndex, toIndex, text)
                    } else {
                        // 否则弹窗，倒计时结束后继续
                        showRewardDialog {
                            TranslateFragment.launch(this@StartScanFragment, fromIndex, toIndex, text)

                        }
                    }
                }
            }
        }.addOnFailureListener { e ->
            if (viewModel.scanMode.value != 2) {
                scanLoadingDialog?.dismiss()
            } else {
                translateLoadingDialog?.dismiss()
            }
            // Failure and blank text show the same toast, so the user cannot tell them apart.
            ToastUtil.show(this@StartScanFragment, "识别失败")
        }
    }

    /**
     * Called from the layout through the bound page. The first lambda runs on denial and keeps the
     * preview off. The second runs on grant and binds the camera before enabling it.
     */
    fun requestCameraPermission(v: View) {
        PermissionHelper.getInstance()?.applyPermissions(
            this@StartScanFragment,
            listOf(Manifest.permission.CAMERA),
            "相机权限说明：\n获相机限用于让用户取景",
            "未获得权限无法使用上述功能",
            "需要访问您的相机权限，请同意此应用的相机权限",
            { viewModel.cameraEnabled.value = false },
            {
                mViewBinding.camera.setLifecycleOwner(this@StartScanFragment)
                viewModel.cameraEnabled.value = true
            },
        )
    }

    /**
     * After any activity result, reopens the preview only if camera permission is now held and the
     * camera is not already open, so an open camera is never rebound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //重新开始相机
        if (PermissionUtils.isGranted(
                requireContext(), Manifest.permission.CAMERA
            ) && !mViewBinding.camera.isOpened()
        ) {
            viewModel.cameraEnabled.value = true
            mViewBinding.camera.setLifecycleOwner(this)
        }
    }

    /**
     * Tracked locally and starting false, so the first toggle turns the torch on.
     */
    private var flashOn = false

    fun onFlashToggle(v: View) {
        if (flashOn) {
            mViewBinding.camera.setFlash(Flash.OFF)
            mViewBinding.ivFlash.setImageResource(R.drawable.scan_flight_off)
        } else {
            // TORCH keeps the light on continuously, not just during capture.
            mViewBinding.camera.setFlash(Flash.TORCH)
            mViewBinding.ivFlash.setImageResource(R.drawable.scan_flight_on)
        }
        flashOn = !flashOn
    }

    private fun initSpinners() {
        // Both spinners share one language list, so a position means the same language in either
        // spinner.
        mViewBinding.from.attachDataSource(viewModel.languages)
        mViewBinding.to.attachDataSource(viewModel.languages)

        mViewBinding.from.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            fromIndex = position
        }
        mViewBinding.to.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            toIndex = position
        }
    }

    /**
     * With from at 1 and to at 3, the swap leaves from at 3 and to at 1, and both spinners are
     * moved to match.
     */
    fun onSwapLanguages(view: View) {
        val temp = fromIndex
        fromIndex = toIndex
        toIndex = temp

        mViewBinding.from.setSelectedIndex(fromIndex)
        mViewBinding.to.setSelectedIndex(toIndex)
    }

    // 切换识别模式，2 为翻译
    fun setRecognitionMode(mode: Int) {
        // The loading dialog and the navigation target in recognizeText both follow this value.
        viewModel.scanMode.value = mode
    }

    fun onCaptureClick(view: View) {
        // The result arrives asynchronously in the onPictureTaken listener set up in initView.
        mViewBinding.camera.takePicture()
    }

    companion object {
        /**
         * any is passed to ActivityStarter as the starting context, and type is attached under the
         * "scan_type" key.
         */
        fun launchScanner(any: Any, type: Int) {
            ActivityStarter.of(any)
                .putExtra("scan_type", type)
                .startFragment(StartScanFragment::class.java)
        }
    }


    /**
     * The dialog cannot be closed by tapping outside or by pressing back. The close button cancels
     * it without running block. Confirm, or the countdown ending, calls showRewardAd with block as
     * its continuation.
     */
    private fun showRewardDialog(block: () -> Unit) {
        val dialog = bindDialog<DialogHomeRewardChildBinding> {
            setWidthScale(0.8f)
            setDimAmount(0.8f)
            setOutsideCancelable(false)
            setBackCancelable(false)
            setLayoutId(R.layout.dialog_home_reward_child)
            setAction { binding, dialog ->
                binding.apply {
                    ivClose.setOnClickListener { dialog?.cancel() }
                    tvConfirm.setOnClickListener {
                        dialog?.cancel()
                        this@bindDialog.showRewardAd("page_reward") { block() }
                    }
                    // Counts down 3000 ms and ticks every 1200 ms. toSeconds truncates, so a tick
                    // with 3000 ms left shows 3s and one with about 1800 ms left shows 1s.
                    countDownTimer = object : CountDownTimer(
                        TimeUnit.SECONDS.toMillis(3),
                        1200L
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            val s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            binding.tvConfirm.text = String.format("免费识别1次(%ds)", s)
                        }

                        override fun onFinish() {
                            // Dismissing here also fires the dismiss handler, which cancels a
                            // timer that has already finished.
                            dialog?.dismiss()
                            this@bindDialog.showRewardAd("page_reward") { block() }
                        }
                    }
                    countDownTimer?.start()
                    // Cancelling the timer on dismissal keeps onFinish from launching the ad and
                    // block after the dialog is gone.
                    this@bindDialog.setOnDismiss {
                        countDownTimer?.cancel()
                    }
                }

            }
        }
        dialog.show(requireActivity())
    }

    fun onPickImageClick(view: View) {
        pickImageLauncher.launch("image/*")
    }

    override fun onDestroy() {
        // Releases the recognizer before the superclass teardown. No recognition can run on this
        // fragment after this.
        recognizer.close()
        super.onDestroy()
    }

}
