/*
 * Runs a two-step permission flow on the single shared instance from getInstance. applyPermissions
 * goes straight to onGranted when everything is held. Otherwise an explanation dialog comes first:
 * its negative button calls onDenied, and its positive button launches the system request through
 * launchForResult. request folds the per-permission answers into one boolean. On refusal the
 * caller gets onDenied, and showSettings may then offer the app's system settings page.
 */
package com.ixbedor.commontool.help

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.launchForResult
import permissions.PermissionUtils
import toast.ToastUtil

/**
 * Asks for permissions: first explains why, then asks the system. A refusal shows the denied text;
 * once the system will no longer ask, a dialog with the settings text leads to the app's settings.
 */
class PermissionHelper private constructor() {

    /**
     * Same flow for a fragment: it runs against the host activity but passes the fragment on, so
     * showSettings launches the settings screen from the fragment rather than the activity.
     */
    fun applyPermissions(
        fragment: Fragment,
        permissions: List<String>,
        explanation: String,
        deniedMessage: String,
        settingsMessage: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) = applyPermissions(fragment.requireActivity(), permissions, explanation, deniedMessage, settingsMessage, onDenied, onGranted, fragment)

    fun applyPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        explanation: String,
        deniedMessage: String,
        settingsMessage: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
        fragment: Fragment? = null
    ) {
        // If every permission is already held, onGranted runs at once with no dialog; an empty
        // list also counts as all held, since all is true for no elements.
        if (permissions.all { PermissionUtils.isGranted(activity, it) }) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(explanation)
            .setNegativeButton("取消") { _, _ -> onDenied() }
            .setPositiveButton("确定") { _, _ ->
                request(activity, permissions) { granted ->
                    if (granted) {
                        onGranted()
                    } else {
                        ToastUtil.show(activity, deniedMessage)
                        onDenied()
                        // shouldShowRequestPermissionRationale is false for a permission once the
                        // system stops prompting for it, for example after the user chose not to
                        // be asked again. Only when that holds for every permission does the
                        // settings dialog follow the toast and onDenied.
                        if (permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                            showSettings(activity, fragment, settingsMessage)
                        }
                    }
                }
            }
            .show()
    }

    private fun request(activity: FragmentActivity, permissions: List<String>, result: (Boolean) -> Unit) {
        // A permission counts as granted if its answer is true or a fresh check finds it held, so
        // one refusal out of two permissions makes the whole result false.
        activity.launchForResult(ActivityResultContracts.RequestMultiplePermissions(), permissions.toTypedArray()) { answers ->
            result(permissions.all { answers[it] == true || PermissionUtils.isGranted(activity, it) })
        }
    }

    private fun showSettings(activity: FragmentActivity, fragment: Fragment?, message: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                // From a fragment the return reaches its onActivityResult, which restarts what was refused.
                if (fragment != null) fragment.startActivityForResult(settings, REQUEST_SETTINGS) else activity.startActivity(settings)
            }
            .show()
    }

    companion object {
        private val instance = PermissionHelper()
        private const val REQUEST_SETTINGS = 1

        @JvmStatic
        fun getInstance(): PermissionHelper? = instance
    }
}
