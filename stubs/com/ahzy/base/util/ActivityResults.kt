// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: one
// activity-result request, from any point in an activity's life, released once answered.
package com.ahzy.base.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity

private var requests = 0

fun <I, O> FragmentActivity.launchForResult(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
    var launcher: ActivityResultLauncher<I>? = null
    launcher = activityResultRegistry.register("request_" + requests++, contract) {
        launcher?.unregister()
        onResult(it)
    }
    launcher.launch(input)
}
