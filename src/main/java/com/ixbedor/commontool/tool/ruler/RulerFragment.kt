/*
 * Opens the ruler page and links RulerView to the view model. Each touched length is written into
 * length, and the binding, given this fragment as lifecycle owner, shows it formatted in the
 * TextView.
 */
package com.ixbedor.commontool.tool.ruler

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.commontool.base.BaseToolFragment
import com.ixbedor.commontool.databinding.FragmentRulerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerFragment : BaseToolFragment<FragmentRulerBinding, RulerViewModel>() {

    override val viewModel: RulerViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mTopBar?.setTitle("直尺")
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the LiveData, and the text would
        // not follow new lengths.
        mViewBinding.lifecycleOwner = this
        mViewBinding.ruler.onLengthChanged = { viewModel.length.value = it }
    }

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(RulerFragment::class.java)
        }
    }
}
