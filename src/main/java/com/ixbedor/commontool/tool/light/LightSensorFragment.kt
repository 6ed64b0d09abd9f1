/*
 * While the page is resumed, light sensor readings from SensorHelper are stored as text in the
 * view model. An observer set up in onActivityCreated parses that text back into a number and
 * moves a 0–100 progress bar. Setup also binds the page, pads it below the translucent status bar
 * and may add a native ad.
 */
package com.ixbedor.commontool.tool.light

import android.hardware.Sensor
import android.os.Bundle
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.AdPolicy
import com.ixbedor.commontool.R
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentLightSensorBinding
import com.ixbedor.commontool.help.SensorHelper
import config.AppConfig
import logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class LightSensorFragment : BaseToolFragment<FragmentLightSensorBinding, LightSensorViewModel>() {

    override val viewModel: LightSensorViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mViewBinding.paddingRoot.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0
        )

        // A determinate bar with max 100 takes the percentage worked out in the observer below.
        mViewBinding.progressBar.isIndeterminate = false
        mViewBinding.progressBar.setProgressDrawableTiled(
            requireContext().resources.getDrawable(R.drawable.custom_progress_bar)
        )
        mViewBinding.progressBar.max = 100
        // Observed with the view lifecycle owner, so updates stop when the fragment's view is
        // destroyed.
        viewModel.lux.observe(viewLifecycleOwner) {
            val lux = it.toDouble()
            // lux / 24, so 2400 lux fills the bar
            val progress = (lux * 0.041666668f).toInt()
            Logger.debug("强度==>>${it}")
            Logger.debug("强度百分比==>>${progress}")
            mViewBinding.progressBar.progress = progress
        }
        showAd()
        if (AdPolicy.isEnabled(AppConfig.getChannel())) {
            adHelper.showNativeAd(
                "YOUR_NATIVE_PLACEMENT_ID",
                mViewBinding.adContainer,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops readings when the page leaves the foreground; onResume registers again.
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.register(
            requireContext(),
            Sensor.TYPE_LIGHT
        ) { event ->
            val x = event.values[0]
            Logger.info("sensor x:${x}")
            // For TYPE_LIGHT the first value is the illuminance in lux; it is kept as a string,
            // which the observer converts back.
            viewModel.lux.value = x.toString()
        }
    }

    override fun enableTopBar(): Boolean = false

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(LightSensorFragment::class.java)
        }
    }


}
