/*
 * Builds the scan page's blocking waiting dialogs from one layout; they differ only in their
 * message. The single shared instance comes from getInstance.
 */
package com.ixbedor.scan.util

import com.ixbedor.scan.R
import com.ixbedor.scan.databinding.DialogLoadingBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog

/** The scan page's waiting dialogs. */
class PermissionDialogs private constructor() {

    fun scanLoadingDialog(): BaseDialog? = loading("正在识别…")

    fun translateLoadingDialog(): BaseDialog? = loading("正在翻译…")

    /**
     * Neither an outside tap nor the back key dismisses the dialog, so whoever shows it has to
     * close it.
     */
    private fun loading(message: String) = bindDialog<DialogLoadingBinding> {
        setOutsideCancelable(false)
        setBackCancelable(false)
        setLayoutId(R.layout.dialog_loading)
        setAction { binding, _ -> binding.message.text = message }
    }

    companion object {
        private val instance = PermissionDialogs()

        @JvmStatic
        fun getInstance(): PermissionDialogs? = instance
    }
}
