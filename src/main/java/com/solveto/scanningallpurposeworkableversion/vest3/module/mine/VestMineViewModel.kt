/*
 * Exposes LiveData for the mine page: the user from AhzyLib, read at creation and again by
 * refreshUser; the torch state; and the version name with a V in front.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel

/** The mine page's user, torch state and app version. */
class VestMineViewModel(app: Application) : MYBaseViewModel(app) {

    /** Whether a newer version waits; the update check finds none. */
    @get:JvmName("getIsNeedUpdate")
    val isNeedUpdate = MutableLiveData(false)

    val user = MutableLiveData<User?>(AhzyLib.user)

    /**
     * Only the mine page's toggle writes this value, and it starts off.
     */
    val light = MutableLiveData(false)

    val versionName = MutableLiveData(
        "V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName
    )

    /** Reads the signed-in user again. */
    fun refreshUser() {
        user.value = AhzyLib.user
    }
}
