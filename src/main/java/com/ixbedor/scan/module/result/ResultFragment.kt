package com.ixbedor.scan.module.result

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.scan.base.BaseScanFragment
import com.ixbedor.scan.databinding.FragmentResultBinding
import org.koin.android.viewmodel.ext.android.viewModel
import pi.n_2

/**
 * 结果 Fragment
 *
 * 承载结果展示界面
 */
class ResultFragment : BaseScanFragment<FragmentResultBinding, ResultViewModel>() {

    companion object Launcher {
        fun launch(any: Any, content: String) {
            // The content travels under the "result_content" extra.
            ActivityStarter.of(any)
                .putExtra("result_content", content)
                .startFragment(ResultFragment::class.java)
        }
    }

    private val vm: ResultViewModel by viewModel()

    override fun getViewModel(): ResultViewModel = vm

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        n_2.t(requireActivity())
        n_2.m(this.activity)
        // Needed so LiveData used in the layout updates the bound views.
        requireBinding().setLifecycleOwner(this)
        requireBinding().setPage(this)
        requireBinding().setVm(getViewModel())

        requireBinding().tvCopy.setOnClickListener {
            // result.value is read at click time and stays null until the result is set.
            getViewModel().copyResult(getViewModel().result.value)
        }
    }
}
