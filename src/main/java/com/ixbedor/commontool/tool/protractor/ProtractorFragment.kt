/*
 * Opens the protractor page and links ProtractorView to the view model. Each touch angle is
 * written into angle, and the binding, given this fragment as lifecycle owner, shows it in the
 * TextView.
 */
package com.ixbedor.commontool.tool.protractor

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentProtractorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProtractorFragment : BaseToolFragment<FragmentProtractorBinding, ProtractorViewModel>() {

    override val viewModel: ProtractorViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mTopBar?.setTitle("量角器")
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the LiveData, and the text would
        // not follow later angles.
        mViewBinding.lifecycleOwner = this
        mViewBinding.protractor.onAngleChanged = { viewModel.angle.value = it }
    }

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(ProtractorFragment::class.java)
        }
    }
}
