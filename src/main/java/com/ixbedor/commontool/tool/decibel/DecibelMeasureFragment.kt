/*
 * Runs a live sound meter screen. The SoundMeterHelper bound to this fragment reports each reading
 * in dB. The listener stores the reading in the view model's LiveData and history, then rotates
 * the pointer view to match. Measuring starts once the view is set up and stops in onDestroy
 * before the base cleanup.
 */
package com.ixbedor.commontool.tool.decibel

import android.os.Bundle
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.AdPolicy
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentDecibelMeasureBinding
import com.ixbedor.commontool.help.SoundMeterHelper
import config.AppConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecibelMeasureFragment :
    BaseToolFragment<FragmentDecibelMeasureBinding, DecibelMeasureViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(DecibelMeasureFragment::class.java)
        }
    }

    override val viewModel: DecibelMeasureViewModel by viewModel()

    /**
     * Created on first use in onActivityCreated, so the listener is set before start is called.
     */
    val helper: SoundMeterHelper by lazy {
        SoundMeterHelper(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@DecibelMeasureFragment
        mTopBar?.setTitle("分贝仪")
        mViewBinding.page = this
        // 开始测量分贝
        helper.apply {
            // The angle is linear in the reading: 0 dB gives -130°, 70 dB gives 0° (upright) and
            // 140 dB gives +130°. The reading joins the history before the average is updated, so
            // size-1 counts the earlier readings. For example, an average of 50 over one reading
            // plus 53 gives (50*1+53)/2 = 51 in integer division.
            setListener { db: Int ->
                // 分贝值换算为指针角度
                val angle = db * 1.8571428f - 130
                // 更新当前分贝值
                viewModel.currentDb.value = db
                // 更新分贝历史记录
                viewModel.decibelHistory.add(db)
                // 更新最大分贝值
                viewModel.maxDb.value = maxOf(viewModel.maxDb.value!!, db)
                // 更新平均分贝值
                viewModel.averageDb.value =
                    (viewModel.averageDb.value!! * (viewModel.decibelHistory.size - 1) + db) / viewModel.decibelHistory.size
                // 更新指针位置
                mViewBinding.decibelPointer.apply {
                    // 旋转支点：水平居中，距底部半个宽度
                    pivotX = width / 2f
                    // The pivot sits width/2 above the bottom edge, so the pointer turns about the
                    // centre of a width-sized square at its base.
                    pivotY = height - width / 2f
                    rotation = angle
                }
            }
            start()
        }
        showAd()

        if (AdPolicy.isAdvertisingOpenTimeCheck(AppConfig.getContextConfig())) {
            adHelper.showNativeAd(
                "YOUR_PLACEMENT_ID",
                mViewBinding.adContainer
            )
        }
    }

    override fun onDestroy() {
        helper.stop()//停止测量
        super.onDestroy()
    }

}
