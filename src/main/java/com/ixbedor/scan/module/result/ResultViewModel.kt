/*
 * Hands the recognised text to the result page through LiveData and copies it to the system
 * clipboard on request, then shows a short toast.
 */
package com.ixbedor.scan.module.result

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import toast.ToastUtil

/** The recognised text, from the page's "result_content" argument. */
class ResultViewModel(app: Application, arguments: Bundle?) : BaseViewModel(app) {

    /**
     * Null when the page got no arguments or no "result_content" entry.
     */
    val result = MutableLiveData(arguments?.getString("result_content"))

    fun copyResult(text: String?) {
        // Null or empty text returns before the clipboard is touched, so no toast appears either.
        if (text.isNullOrEmpty()) return
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("result", text))
        ToastUtil.show(getApplication(), "已复制")
    }
}
