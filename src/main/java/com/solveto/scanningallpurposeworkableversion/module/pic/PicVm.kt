/*
 * Holds the UI state of a two-tab picture screen as LiveData. The state comes from the launch
 * Bundle and a camera-permission check, and two app-wide LiveData streams are mirrored read-only.
 * The Bundle values are read once, when the view model is built.
 */
package com.solveto.scanningallpurposeworkableversion.module.pic

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solveto.scanningallpurposeworkableversion.MyApplication
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import permissions.PermissionUtils

class PicVm(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val titles = arrayListOf("拍照识字", "word识别")

    val selectedIndex: MutableLiveData<Int> =
        MutableLiveData<Int>().apply {
            // Defaults to 0 when the key is absent, so the first tab starts selected.
            this.value = bundle.getInt("index_select_pic", 0)
        }
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val ready: MutableLiveData<Boolean> = MutableLiveData(true)

    val showTabBar: MutableLiveData<Boolean> = MutableLiveData(true).apply {
        // This replaces the initial true at once; a missing key yields false, hiding the tab bar.
        this.value = bundle.getBoolean("tab_and_show", false)
    }

    /**
     * Checked once at construction and never refreshed here, so it stays stale after a later
     * grant.
     */
    var cameraPermission = MutableLiveData(
        PermissionUtils.isGranted(
            app,
            Manifest.permission.CAMERA
        )
    )

    val busy = MutableLiveData(false)

    /**
     * A separate literal that happens to match the two titles; neither is derived from the other.
     */
    val tabCount = MutableLiveData(2)

    /**
     * An identity map exposes the app-wide flag as a read-only LiveData that updates only while
     * observed.
     */
    val appReady = MyApplication.readyLiveData().map { ready ->
        ready
    }

    val pendingCount: LiveData<Int> =
        MyApplication.countLiveData().map { it }
}
