/*
 * Displays a result passed under "result_content" through launch, and the arguments reach
 * ResultViewModel through Koin. The copy button hands the view model's current result back to
 * copyResult.
 */
package com.ixbedor.scan.module.result

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.scan.base.BaseScanFragment
import com.ixbedor.scan.databinding.FragmentResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 结果 Fragment
 *
 * 承载结果展示界面
 */
class ResultFragment : BaseScanFragment<FragmentResultBinding, ResultViewModel>() {

    companion object Launcher {
        fun launch(any: Any, content: String) {
            ActivityStarter.of(any)
                .putExtra("result_content", content)
                .startFragment(ResultFragment::class.java)
        }
    }

    override val viewModel: ResultViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // This runs after the base initView, so dark status bar mode replaces the light mode the
        // base class just set.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        // A lifecycle owner lets the bound layout observe view model data while this fragment's
        // view is alive.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setVm(viewModel)

        mViewBinding.tvCopy.setOnClickListener {
            viewModel.copyResult(viewModel.result.value)
        }
    }
}
