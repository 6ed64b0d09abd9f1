/*
 * Finishes the given activity on pause, skipping the call when it is already finishing.
 */
package com.ixbedor.scan.module.external_dialog

import android.app.Activity

object ExternalDialogHelper {

    /** The dialog does not wait in the background: once it leaves the foreground it closes. */
    fun onActivityPause(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
    }
}
