/*
 * Shows the guide layout without a top bar. Tapping its start button opens the main screen and
 * finishes the guide's host activity, so Back won't return to the guide. The hand-written Binding
 * finds that button once, when it is built, and gives the base fragment its root view.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ActivityStarter
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import com.solveto.scanningallpurposeworkableversion.vest3.module.main.VestMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The first-start guide: what the app does, then on to the main screen. */
class VestGuidePageFragment : MYBaseFragment<VestGuidePageFragment.Binding, MYBaseViewModel>() {

    /** View binding for fragment_vest_guide. */
    class Binding(private val root: LinearLayout) : ViewBinding {
        val start: TextView = root.findViewById(R.id.guideStart)

        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                Binding(inflater.inflate(R.layout.fragment_vest_guide, parent, attach) as LinearLayout)
        }
    }

    override val viewModel: MYBaseViewModel by viewModel()

    override fun enableTopBar(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.start.setOnClickListener {
            VestMainActivity.start(requireContext())
            activity?.finish()
        }
    }

    companion object {
        /**
         * Hands any caller to ActivityStarter, which opens this fragment.
         */
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(VestGuidePageFragment::class.java)
        }
    }
}
