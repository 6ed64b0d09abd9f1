/*
 * Shows scan history by hosting a Compose screen inside a data-bound layout. The screen is driven
 * by a ComposeViewModel taken from the application, so its state is shared beyond this fragment.
 * The fragment's own Koin view model is only bound to the layout. On each resume, data is loaded
 * and then refreshed, so returning to the page fetches it again.
 */
package com.solveto.scanningallpurposeworkableversion.module.scan_history

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.solveto.scanningallpurposeworkableversion.MyApplication
import com.solveto.scanningallpurposeworkableversion.compose.ComposeViewModel
import com.solveto.scanningallpurposeworkableversion.compose.page.ComposeScreen
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentScanHistoryBinding
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanHistoryFragment : MYBaseFragment<FragmentScanHistoryBinding, ScanHistoryViewModel>() {
    companion object {
        /**
         * Opens this fragment through ActivityStarter, using whatever caller object is passed.
         */
        fun launch(from: Any) {
            ActivityStarter.of(from).startFragment(ScanHistoryFragment::class.java)
        }
    }

    override val viewModel: ScanHistoryViewModel by viewModel()
    /**
     * Lazy because requireActivity throws until the fragment is attached; onResume and initView
     * both run after that point.
     */
    private val composeViewModel: ComposeViewModel by lazy {
        (requireActivity().application as MyApplication).composeViewModel()
    }

    override fun enableTopBar(): Boolean = false

    /**
     * Runs on every return to the page, not only the first time, always calling loadData before
     * refreshData.
     */
    override fun onResume() {
        super.onResume()
        composeViewModel.loadData()
        composeViewModel.refreshData()
    }

    /**
     * 页面加载完成
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Using the view lifecycle stops binding observers when the view is destroyed, even if the
        // fragment instance survives.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // The safe call tolerates a null mTopBar, since the top bar is disabled above.
        mTopBar?.setTitle("")
        mViewBinding.composeView.setContent { ComposeScreen(composeViewModel) }
    }
}
