/*
 * Lets the user pick a document and hands it to ConvertViewModel. The pick button's click arrives
 * through onPickClick, the picker's uri goes to convert, and the view model's status and result
 * then show through the binding.
 */
package com.solveto.scanningallpurposeworkableversion.module.file.convert

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.ActivityStarter
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentConvertBinding
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import com.solveto.scanningallpurposeworkableversion.module.util.PDFUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Converts a picked document through the conversion service and shows the file it saved. */
class ConvertFragment : MYBaseFragment<FragmentConvertBinding, ConvertViewModel>() {

    override val viewModel: ConvertViewModel by viewModel()

    /**
     * Registered as a property so it exists before the fragment starts, as the result API
     * requires; a cancelled pick yields null and nothing happens.
     */
    private val pickDocument = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.convert(it) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mTopBar?.setTitle(viewModel.title.value.orEmpty())
        // The lifecycle owner lets the binding observe status and result, so their later values
        // reach the TextViews.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    /**
     * Takes a View so the binding can use it as a click listener; the picker is filtered to the
     * source format's mime type.
     */
    fun onPickClick(view: View) {
        pickDocument.launch(PDFUtils.mimeType(viewModel.from))
    }

    companion object {
        const val TYPE = "convert_type"

        fun start(activity: FragmentActivity, type: Int) {
            ActivityStarter.of(activity).putExtra(TYPE, type).startFragment(ConvertFragment::class.java)
        }
    }
}
