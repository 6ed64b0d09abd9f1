/*
 * Reads a TempBean from the Bundle passed at construction and exposes it as LiveData.
 */
package com.solveto.scanningallpurposeworkableversion.module.open

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.solveto.scanningallpurposeworkableversion.data.bean.TempBean
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel

class OpenTempVm(app: Application, bundle: Bundle): MYBaseViewModel(app) {


    val tempBean = MutableLiveData<TempBean>().apply {
        // Android 13 and later use the typed getParcelable overload, and older versions use the
        // untyped one. If the "temp_bean" key is missing, the LiveData value is null.
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable("temp_bean", TempBean::class.java)
        else bundle.getParcelable("temp_bean")
    }
}
