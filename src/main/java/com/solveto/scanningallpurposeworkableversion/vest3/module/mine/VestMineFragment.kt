/*
 * Wires the mine layout to this page and VestMineViewModel through data binding; the layout calls
 * the onClick methods here. The signed-in user is read again in onResume and whenever the login,
 * account or VIP flows report back, so returning from those pages refreshes the header. The
 * recommendation switch keeps its state in a saved flag, and the torch keeps its state in the view
 * model's light value.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.mine

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.ahzy.common.module.mine.AhzyMinePages
import com.ixbedor.commontool.tool.flashlight.FlashLightFragment
import com.solveto.scanningallpurposeworkableversion.commd.AdManager
import com.solveto.scanningallpurposeworkableversion.commd.AdManager.goLogin
import com.solveto.scanningallpurposeworkableversion.commd.AdManager.openVip
import com.solveto.scanningallpurposeworkableversion.commd.AdManager.showNativeAd
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVestMineBinding
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import extension.readFlag
import extension.saveFlag
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/** The "mine" tab: account, membership, the torch switch, help pages and settings. */
class VestMineFragment : MYBaseFragment<FragmentVestMineBinding, VestMineViewModel>() {

    override val viewModel: VestMineViewModel by viewModel()

    override fun enableTopBar(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // viewLifecycleOwner ties the binding's LiveData observers to the view, so they stop when
        // the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Restores the switch from the saved flag, which reads false until the user first turns it
        // on.
        mViewBinding.switchOpen.isSelected = requireContext().readFlag(RECOMMEND_KEY)
        requireActivity().showNativeAd(AdManager.nativeMineAd, mViewBinding.adBanner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
    }

    fun onClickLogin(view: View) {
        // With no user, the login flow opens; a signed-in user goes to the account page instead.
        if (viewModel.user.value == null) {
            requireActivity().goLogin(isGoVip = false, loginCall = { viewModel.refreshUser() }, loginError = {})
        } else {
            AhzyMinePages.account(requireActivity()) { viewModel.refreshUser() }
        }
    }

    fun onClickVip(view: View) {
        requireActivity().openVip(vipCall = { viewModel.refreshUser() }, vipError = {})
    }

    /** Turns the torch of the first back camera with a flash on or off. */
    fun onToggleLight(view: View) {
        val cameras = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // With no back camera that has a flash, the page shows a toast and stops. show returns
        // Unit, so returning its result fits this function.
        val id = FlashLightFragment.backFlashCameraId(cameras) ?: return ToastUtil.show(this, "打开手电筒失败")
        // A null light value counts as off, so the first tap turns the torch on.
        val on = viewModel.light.value != true
        cameras.setTorchMode(id, on)
        // The state is recorded only after setTorchMode returns, so it follows what was asked of
        // the camera.
        viewModel.light.value = on
    }

    fun onClickContact(view: View) = AhzyMinePages.contact(requireActivity())

    fun onClickFeedback(view: View) = AhzyMinePages.feedback(requireActivity())

    fun onClickPrivacyList(view: View) = AhzyMinePages.privacy(requireActivity())

    fun onClickAccountSetting(view: View) = AhzyMinePages.account(requireActivity()) { viewModel.refreshUser() }

    fun onClickUpdate(view: View) = AhzyMinePages.checkUpdate(requireActivity())

    /** The personalised recommendation switch. */
    fun onSwitchClick(view: View) {
        // The view's selected state is the switch's value. It is flipped, then saved, so the next
        // start shows the same state.
        val on = !mViewBinding.switchOpen.isSelected
        mViewBinding.switchOpen.isSelected = on
        requireContext().saveFlag(RECOMMEND_KEY, on)
    }

    companion object {
        private const val RECOMMEND_KEY = "personal_recommend"
    }
}
