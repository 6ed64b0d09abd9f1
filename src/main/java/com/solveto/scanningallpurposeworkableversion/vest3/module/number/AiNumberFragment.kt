/*
 * Lets the user pick an image, decodes it into a bitmap and runs ML Kit's Chinese text recogniser
 * on it, then shows only the numbers it found. NumberViewModel owns the single text shown on the
 * page. It replaces that text with a progress message, then with the numbers one per line, a
 * none-found message or a failure message.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.number

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.ActivityStarter
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentAiNumberBinding
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseFragment
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Reads the numbers in a picked photo with the scan module's recogniser. */
class AiNumberFragment : MYBaseFragment<FragmentAiNumberBinding, AiNumberFragment.NumberViewModel>() {

    class NumberViewModel(app: Application) : MYBaseViewModel(app) {
        val numbers = MutableLiveData("选择一张照片，识别其中的数字")

        fun recognise(image: InputImage) {
            numbers.value = "正在识别…"
            TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build()).process(image)
                .addOnSuccessListener { text ->
                    val found = Regex("\\d+(\\.\\d+)?").findAll(text.text).map { it.value }.toList()
                    numbers.value = if (found.isEmpty()) "没有找到数字" else found.joinToString("\n")
                }
                .addOnFailureListener { numbers.value = "识别失败" }
        }
    }

    override val viewModel: NumberViewModel by viewModel()

    /**
     * Registered as a property so it exists before the fragment starts, which the activity result
     * API requires.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val bitmap = uri?.let { runCatching { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
        if (bitmap != null) viewModel.recognise(InputImage.fromBitmap(bitmap, 0))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mTopBar?.setTitle("数字识别")
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    fun onPickClick(view: View) {
        pickImage.launch("image/*")
    }

    companion object {
        fun start(any: Any) {
            ActivityStarter.of(any).startFragment(AiNumberFragment::class.java)
        }
    }
}
