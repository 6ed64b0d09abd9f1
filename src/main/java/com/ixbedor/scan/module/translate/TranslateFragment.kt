/*
 * Opens the translation page. launch packs two language indexes and the source text into extras,
 * and the Koin-built TranslateViewModel reads them back from the fragment's arguments under the
 * same keys.
 */
package com.ixbedor.scan.module.translate

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.scan.base.BaseScanFragment
import com.ixbedor.scan.databinding.FragmentTranslateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Shows the recognised text and its translation. */
class TranslateFragment : BaseScanFragment<FragmentTranslateBinding, TranslateViewModel>() {

    /**
     * The arguments Bundle goes to Koin as a parameter. MyApplication's module takes it with
     * getOrNull, so a page without arguments still gets a view model.
     */
    override val viewModel: TranslateViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    companion object {
        const val FROM = "from_index"
        const val TO = "to_index"
        const val TEXT = "source_text"

        fun launch(any: Any, fromIndex: Int, toIndex: Int, text: String) {
            ActivityStarter.of(any)
                .putExtra(FROM, fromIndex)
                .putExtra(TO, toIndex)
                .putExtra(TEXT, text)
                .startFragment(TranslateFragment::class.java)
        }
    }
}
