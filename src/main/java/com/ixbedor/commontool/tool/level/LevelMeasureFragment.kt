/*
 * While the page is resumed, accelerometer readings from SensorHelper become two whole-degree tilt
 * angles in LevelMeasureViewModel, which the bound layout shows. onActivityCreated wires the
 * binding, lays the page out below the translucent status bar and may add a native ad; onResume
 * and onPause start and stop the readings.
 */
package com.ixbedor.commontool.tool.level

import android.hardware.Sensor
import android.os.Bundle
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.AdPolicy
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentLevelMeasureBinding
import com.ixbedor.commontool.help.SensorHelper
import config.AppConfig
import logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlin.math.atan2
import kotlin.math.roundToInt

class LevelMeasureFragment : BaseToolFragment<FragmentLevelMeasureBinding, LevelMeasureViewModel>() {

    override val viewModel: LevelMeasureViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings follow changes to the angle
        // LiveData.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        // The translucent status bar lets content draw beneath it, so the root is pushed down by
        // the bar's height.
        mViewBinding.paddingRoot.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0
        )
        showAd()
        // The native ad is shown only when AdPolicy allows it for the app's channel.
        if (AdPolicy.isEnabled(AppConfig.getChannel())) {
            adHelper.showNativeAd(
                "YOUR_NATIVE_PLACEMENT_ID",
                mViewBinding.adContainer,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so readings stop while the page is not in the
        // foreground.
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.register(
            requireContext(),
            Sensor.TYPE_ACCELEROMETER
        ) { event ->
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            Logger.info("sensor x:${Math.toDegrees(x.toDouble())}, y:${Math.toDegrees(y.toDouble())}, z:${Math.toDegrees(z.toDouble())}")
            // The tilt of x and of y against z, rounded to whole degrees.
            viewModel.xAngle.value = Math.toDegrees(atan2(x, z).toDouble()).roundToInt()
            // Worked number: lying flat gives x near 0 and z near 9.8, so 0°; with x equal to z,
            // atan2 gives 45°.
            viewModel.yAngle.value = Math.toDegrees(atan2(y, z).toDouble()).roundToInt()
        }
    }

    override fun enableTopBar(): Boolean = false

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(LevelMeasureFragment::class.java)
        }
    }

}
