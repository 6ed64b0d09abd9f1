/*
 * Hosts the home screen: a rounded-image banner, a pulsing icon and a grid of feature entries,
 * each identified by an integer index. Taps go through onFeatureClicked, which decides whether a
 * membership check is needed; openFeature then maps the index to a scanner, a document converter
 * or a tool page. Non-members are sent to the membership page, and if that fails they get a reward
 * dialog whose three-second countdown automatically plays a reward ad and then opens the feature.
 * Membership state is read 200 ms after creation and passed to HomeDataController through the view
 * model.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.AdPolicy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.data.bean.MossSendEvent
import com.solveto.scanningallpurposeworkableversion.databinding.DialogHomeRewardBinding
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVestHomeBinding
import com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment
import com.solveto.scanningallpurposeworkableversion.module.util.PDFUtils
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import com.solveto.scanningallpurposeworkableversion.module.util.showRewardAd
import com.solveto.scanningallpurposeworkableversion.vest3.module.base.VipChecker
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment
import com.ixbedor.commontool.start.Tool
import com.ixbedor.scan.module.start.StartScanFragment
import com.rainy.dialog.bindDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, VestHomeViewModel>() {

    /**
     * Provided by Koin; the data binding reads it as the layout's viewModel variable.
     */
    override val viewModel: VestHomeViewModel by viewModel()

    private var rewardTimer: CountDownTimer? = null
    private var mainTimer: CountDownTimer? = null
    private var sideTimer: CountDownTimer? = null
    var pageTimer: CountDownTimer? = null

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is released in
     * onDestroy.
     */
    private val homeDataController by lazy { HomeDataController(requireContext()) }
    /**
     * Runs the delayed membership read on the main thread; onDestroy clears its queue.
     */
    private val vipStateHandler = Handler(Looper.getMainLooper())
    override fun enableTopBar() = false

    /**
     * Lazy for the same reason as the controller: the activity's result registry only exists after
     * attachment. It must be added as a lifecycle observer before it is used.
     */
    val loginResultLauncher by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    private val vipResultLauncher by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        // Lets LiveData in the layout update with this fragment's lifecycle. Setting page exposes
        // the fragment's public methods to the layout's binding expressions.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        lifecycle.addObserver(loginResultLauncher)
        lifecycle.addObserver(vipResultLauncher)

        // Each new membership value, including the delayed one set below, is forwarded to the
        // controller.
        viewModel.vipState().observe(viewLifecycleOwner) {
            homeDataController.onVipStateChanged(it)
        }

        // After 200 ms, the current membership state is written into the LiveData, which triggers
        // the observer above. onDestroy removes this task so it cannot run after the fragment is
        // detached.
        vipStateHandler.postDelayed({
            viewModel.vipState().value =
                VipChecker.isVipActive(requireActivity().application)
        }, 200)

        // EventBus rejects registering a class that has no @Subscribe method, so mossSend is
        // needed for this call to succeed.
        EventBus.getDefault().register(this)
        mViewBinding.banner.indicator = CircleIndicator(requireActivity())
        // Banner items are Int values passed to Glide.load, which treats an Int as a resource id.
        mViewBinding.banner.adapter = object : BannerImageAdapter<Int>(viewModel.bannerList()) {
                override fun onBindView(holder: BannerImageHolder?, data: Int, position: Int, size: Int) {
                    if (holder != null) {
                        Glide.with(holder.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .into(holder.imageView)
                    }
                }

            }
        startIconAnimation()

        viewModel.loadData()
    }

    /**
     * The timers and the pending VIP-state task are stopped, the bus registration dropped and the
     * controller released before the base class tears down.
     */
    override fun onDestroy() {
        mainTimer?.cancel()
        sideTimer?.cancel()
        // Passing null removes every pending callback and message, which includes the delayed
        // membership read.
        vipStateHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        homeDataController.release()
        super.onDestroy()
    }

    fun cancelTimers() {
        mainTimer?.onFinish()
        mainTimer?.cancel()
        sideTimer?.cancel()
        sideTimer?.onFinish()
        pageTimer?.cancel()
        pageTimer?.onFinish()
    }

    fun startIconAnimation() {
        val animatorSet = AnimatorSet()
        // Each axis scales between 0.8 and 1.2 and reverses indefinitely, so the icon grows and
        // shrinks continuously at the animator's default duration.
        val scaleX = ObjectAnimator.ofFloat(mViewBinding.ivAnim, "scaleX", 0.8f, 1.2f)
        val scaleY = ObjectAnimator.ofFloat(mViewBinding.ivAnim, "scaleY", 0.8f, 1.2f)
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatMode = ValueAnimator.REVERSE
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    /**
     * Drives the reward dialog's button label and, when time runs out, acts as if the user had
     * confirmed.
     */
    private class RewardCountDownTimer(
        millisInFuture: Long,
        private val binding: DialogHomeRewardBinding,
        private val dialog: Dialog?,
        private val fragment: VestHomeFragment,
        private val selectedIndex: Int
    ) : CountDownTimer(millisInFuture, 1200) {
        override fun onTick(millisUntilFinished: Long) {
            // toSeconds truncates. With a 3000 ms countdown and 1200 ms ticks, the label reads
            // about 2 s, then 1 s (at around 1800 ms), then 0 s (at around 600 ms), before
            // onFinish runs.
            val remainSec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            binding.tvConfirm.text = String.format("免费使用1次(%ds)", remainSec)
        }

        /**
         * The dialog is closed first, then the reward ad is shown; the feature opens only from the
         * ad's callback.
         */
        override fun onFinish() {
            dialog?.dismiss()
            fragment.showRewardAd("page_reward") {
                fragment.openFeature(selectedIndex)
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        viewModel.selectedIndex().value = index
    }

    /**
     * 处理功能图标点击
     * 1. 扫描类功能直接打开
     * 2. 其他功能检查会员状态，非会员进入会员页
     * 3. 打开对应功能
     */
    fun onFeatureClicked(index: Int) {
        // 扫描类功能无需校验
        if (index in intArrayOf(2, 3, 6)) {
            openFeature(index)
            return
        }

        // 非会员时进入会员页
        if (!AdPolicy.isAdHidden() && !AhzyLib.isVip(requireContext())) {
            AhzyVipFragment.start(
                requireActivity(),
                VipFragment::class.java,
                onVipError = { showRewardDialog(index) },
                onVipCall = { openFeature(index) }
            )
            return
        }

        openFeature(index)
    }

    /**
     * 打开具体功能页面
     */
    private fun openFeature(index: Int) {
        // Unknown indices fall to the empty else branch and do nothing.
        when (index) {
            1 -> {
                AiNumberFragment.start(this)
            }

            2 -> {
                StartScanFragment.launchScanner(this, 1)
            }

            3 -> {
                StartScanFragment.launchScanner(this, 2)
            }

            // Indices 4, 5 and 6 start the same scan page with the same argument as index 2.
            4, 5, 6 -> {
                StartScanFragment.launchScanner(this, 1)
            }

            7 -> {
                // The converter's source and target types are set globally in PDFUtils before the
                // page starts; each branch pairs this setting with its own start argument.
                PDFUtils.setFromToFileType(PDFUtils.WORD, PDFUtils.PDF)
                ConvertFragment.start(requireActivity(), 2)
            }    // 文档转换
            8 -> {
                PDFUtils.setFromToFileType(PDFUtils.EXCEL, PDFUtils.PDF)
                ConvertFragment.start(requireActivity(), 7)
            }    // 表格转换
            9 -> {
                PDFUtils.setFromToFileType(PDFUtils.PPT, PDFUtils.PDF)
                ConvertFragment.start(requireActivity(), 6)
            }    // PPT转换
            10 -> {
                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.WORD)
                ConvertFragment.start(requireActivity(), 1)
            }    // 转Word
            11 -> {
                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.EXCEL)
                ConvertFragment.start(requireActivity(), 4)
            }    // 转表格
            12 -> {
                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.PPT)
                ConvertFragment.start(requireActivity(), 3)
            }    // 转PPT
            13 -> {
                Tool.start(requireActivity(), Tool.PAGE_LIANG_JIAO_QI)
            }

            14 -> {
                Tool.start(requireActivity(), Tool.PAGE_SHUI_PING_YI)
            }

            15 -> {
                Tool.start(requireActivity(), Tool.PAGE_SHOU_DIAN_TONG)
            }

            16 -> {
                Tool.start(requireActivity(), Tool.PAGE_FEN_BEI_YI)
            }

            17 -> {
                Tool.start(requireActivity(), Tool.PAGE_FANG_DA_JING)
            }

            18 -> {
                Tool.start(requireActivity(), Tool.PAGE_ZHI_CHI)
            }

            else -> {
            }
        }
    }

    /**
     * 显示奖励弹窗
     */
    private fun showRewardDialog(selectedIndex: Int) {
        // The dialog cannot be dismissed by tapping outside or pressing back. It can only be
        // closed through the close icon, the confirm button or the countdown.
        bindDialog<DialogHomeRewardBinding> {
            setWidthScale(0.8f)
            setDimAmount(0.8f)
            setOutsideCancelable(false)
            setBackCancelable(false)
            setLayoutId(R.layout.dialog_home_reward)
            setAction { binding, dialog ->
                binding.ivClose.setOnClickListener { dialog?.cancel() }
                binding.tvConfirm.setOnClickListener {
                    // Closing the dialog first ensures the ad callback opens only one feature
                    // page.
                    dialog?.cancel()
                    showRewardAd("page_reward") {
                        openFeature(selectedIndex)
                    }
                }
                val countdown = TimeUnit.SECONDS.toMillis(3)
                // The timer is stored in a field and references this fragment directly, because
                // onFinish needs to call the private openFeature.
                rewardTimer = RewardCountDownTimer(
                    countdown,
                    binding,
                    dialog,
                    this@VestHomeFragment,
                    selectedIndex
                )
                rewardTimer?.start()
                // Stops the countdown once the dialog is dismissed, so a closed dialog does not
                // show the ad later.
                setOnDismiss { rewardTimer?.cancel() }
            }
        }.show(requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mossSend(event: MossSendEvent) = Unit

    fun setRefreshFlag(enable: Boolean) {
        // Stores the flag in the view model's LiveData.
        viewModel.refreshFlag().value = enable
    }
}
