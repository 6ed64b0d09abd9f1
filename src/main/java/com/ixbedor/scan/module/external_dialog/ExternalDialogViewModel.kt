/*
 * Seeds one observable string once, at construction. A null bundle or an absent extra gives an
 * empty string rather than null.
 */
package com.ixbedor.scan.module.external_dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

/** The dialog's hint, from the "hint_text" extra. */
class ExternalDialogViewModel(app: Application, extras: Bundle?) : BaseViewModel(app) {

    val hintText = MutableLiveData(extras?.getString("hint_text").orEmpty())
}
