/*
 * Shows a dialog-style screen started with a hint text extra, and the extras are handed to the
 * view model. The binding receives both the view model and this activity, so the layout can call
 * openAllFilesSettings or close. Each pause is reported to ExternalDialogHelper.
 */
package com.ixbedor.scan.module.external_dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.util.ActivityStarter
import com.ixbedor.scan.databinding.FragmentExternalDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExternalDialogActivity : BaseVMActivity<FragmentExternalDialogBinding, ExternalDialogViewModel>() {

    companion object Launcher {
        fun launch(any: Any, hintText: String) {
            ActivityStarter.of(any)
                .putExtra("hint_text", hintText)
                .startActivity(ExternalDialogActivity::class.java)
        }
    }

    /**
     * Koin builds the view model from intent.extras, which hold "hint_text" when the activity is
     * started through launch.
     */
    override val viewModel: ExternalDialogViewModel by viewModel { parametersOf(intent.extras) }

    val requestCode = 2

    /**
     * This can be called only on API 30 and above, where the all-files access settings action
     * exists.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun openAllFilesSettings() {
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:$packageName")
        )
        // The settings screen opens for the package named in the "package:" URI, using requestCode
        // 2.
        startActivityForResult(intent, requestCode)
        finish()
    }

    fun close() {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setPage(this)
        mTopBar?.setTitle("")
    }

    override fun onPause() {
        super.onPause()
        ExternalDialogHelper.onActivityPause(this)
    }

    override fun enableTopBar(): Boolean {
        return false
    }
}
