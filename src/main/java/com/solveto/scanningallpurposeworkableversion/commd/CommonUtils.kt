/*
 * Gathers app-wide helpers that reach the Android system through the application instance resolved
 * from Koin: clipboard, file URIs, vibration, soft keyboard and status bar. The object shares a
 * single piece of mutable state, the timestamp behind the click throttle, so that throttle is
 * global across all callers. Image picking is a two-stage permission flow: the app's permission
 * helper runs first, and only on grant is the gallery picker opened with its own permission hook.
 * Sharing validates the target app and the network before building a send intent addressed to one
 * package.
 */
package com.solveto.scanningallpurposeworkableversion.commd

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.AppUtils
import com.ahzy.common.AhzyApplication
import com.solveto.scanningallpurposeworkableversion.data.bean.FileImageBean
import com.solveto.scanningallpurposeworkableversion.module.util.GlideEngine
import com.ixbedor.commontool.help.PermissionHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.xuexiang.xutil.net.NetworkUtils
import extension.readFlag
import extension.saveFlag
import java.io.File
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow
import org.koin.java.KoinJavaComponent
import permissions.PermissionUtils
import toast.ToastUtil

object CommonUtils {

    /**
     * Resolves the Application from Koin on first access only and casts it to AhzyApplication.
     * Every helper below that calls getApp() depends on that cast succeeding.
     */
    val appLazy = lazy { KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication }

    fun getApp(): AhzyApplication {

        return appLazy.value
    }

    /**
     * Sets the current clip back onto the clipboard, then replaces it with an empty plain-text
     * clip. If there is no clip, the non-null assertion throws, the catch prints the trace, and
     * the clipboard is left untouched.
     */
    fun clearClipboard() {
        val clipboardManager = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        try {
            clipboardManager.setPrimaryClip(clipboardManager.primaryClip!!)
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun copyToClipboard(copyStr: String) {
        // 获取ClipboardManager实例
        val clipboardManager = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个新的文本剪贴
        val clipData = ClipData.newPlainText("Label", copyStr)

        // 设置剪贴板上的数据
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Returns the first clip item's text. It returns null when there is no clip, the clip has zero
     * items, the item has no text, or the text is empty.
     */
    fun readClipboardText(): String? {
        // 获取ClipboardManager实例
        val clipboardManager = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 检查剪贴板是否包含文本数据
        if (clipboardManager.hasPrimaryClip() && (clipboardManager.primaryClip?.itemCount ?: 0) > 0) {
            // 获取剪贴板上的数据
            val item = clipboardManager.primaryClip?.getItemAt(0)
            val text = item?.text?.toString()
            if (!TextUtils.isEmpty(text)) {
                return text
            }
        } else {
            return null

        }

        return null
    }

    @SuppressLint("DefaultLocale")
    fun formatFileSize(size: Long): String {
        // Any size of zero or below short-circuits to "0 B" before the logarithm, which would be
        // undefined for those values.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // The unit index is floor(log base 1024 of size). For example, 1536 gives
        // ln(1536)/ln(1024) ≈ 1.06, so index 1, and the output is 1536/1024 = "1.50 KB". The
        // format uses the default locale, so the decimal separator can vary.
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt()
        return String.format("%.2f %s", size / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
    }

    fun getFileUri(file: File?): Uri? {
        // Uses the app's package name as the FileProvider authority. A null file gives null rather
        // than an exception.
        return if (file != null) FileProvider.getUriForFile(getApp(), getApp().packageName, file) else null
    }


    /**
     * Shared by every caller of isClickAllowed. It starts at 0, so the first call after launch
     * passes.
     */
    private var lastClickTime = 0L
    private const val CLICK_INTERVAL = 2000

    /**
     * Allows a call only when more than 2000 ms have passed since the last allowed call. Rejected
     * calls do not move the window. For example, calls at 10000, 11500 and 12001 ms return true,
     * false and true.
     */
    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

    fun isMobileNumber(mobile: String?): Boolean {
        if (mobile == null) {
            return false
        }
        val pattern = "(\\b\\d{11}\\b)"
        // matches() needs the whole string to be exactly eleven digits, so "12345678901" passes
        // and anything with a prefix, spaces or a twelfth digit fails.
        return Regex(pattern).matches(mobile)
    }

    fun findMobileNumberIndex(mobile: String?): Int? {
        if (null == mobile) {
            return null
        }
        val pattern = "(\\b\\d{11}\\b)"
        val regex = Pattern.compile(pattern)
        val matcher = regex.matcher(mobile)
        // find() returns the first eleven-digit run that has a word boundary on both sides.
        // "tel:12345678901" gives 4. A run glued to letters or to more digits, such as
        // "a12345678901", gives no match and so returns null.
        if (matcher.find()) {
            return matcher.start()
        } else {
            return null
        }
    }

    /**
     * 选择图片: [maxNum] 可选择最大张数
     * */
    fun FragmentActivity.selectImages(
        list: List<FileImageBean> = ArrayList(),
        maxNum: Int = 5,
        callback: ((ArrayList<FileImageBean>) -> Unit)
    ) {

        // Skips straight to the denial toast only when an earlier denial saved the "isSelect" flag
        // and the permission is still not granted. Otherwise the permission request runs again.
        if (!this.readFlag("isSelect") || PermissionUtils.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {

            // The picker asks for its own permissions through this listener, set on the launch below.
            val permissionsListener = object : OnPermissionsInterceptListener {
                // Reports to the picker whether the array it asks about is already granted for the
                // application context.
                override fun hasPermissions(
                    fragment: Fragment,
                    permissionArray: Array<String>?
                ): Boolean {
                    return PermissionChecker.isCheckSelfPermission(this@selectImages.applicationContext, permissionArray)
                }

                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener
                ) {


                        // Whatever array the picker passes, it asks only for READ_MEDIA_IMAGES. It
                        // then echoes the picker's original array back with the outcome.
                        PermissionHelper.getInstance()?.applyPermissions(
                            fragment = fragment,
                            permissions = arrayListOf(
                                Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            explanation = "为了能够拍摄照片，需要获取存储权限",
                            deniedMessage = "您拒绝了权限申请，相关功能将不可用",
                            settingsMessage = "您拒绝了权限申请，相关功能将不可用",
                            onDenied = {
                                call.onCall(permissionArray, false)
                            },
                            onGranted = {
                                call.onCall(permissionArray, true)
                            }
                        )


                }
            }

            // On denial it saves the "isSelect" flag, so later calls are blocked at the check
            // above until the permission is granted in settings. On grant it opens the gallery
            // with the caller's current images preselected, multi-select up to maxNum, no camera
            // tile, and paged loading.
            PermissionHelper.getInstance()?.applyPermissions(this,
                arrayListOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                "权限说明：\n存储权限:获取该权限主要为了让你选择照片后识别内容",
                "拒绝后无法使用",
                "权限已被拒绝请手动设置权限",
                onDenied = {

                    this@selectImages.saveFlag("isSelect", true)
                    ToastUtil.show(this@selectImages, "权限已被拒绝请手动设置权限")

                },
                onGranted = {

                    val localMedias = list.map { it.localMedia }
                    PictureSelector.create(this@selectImages)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(permissionsListener)
                        .setSelectedData(localMedias)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(maxNum)
                        .isDisplayCamera(false)
                        .isPageStrategy(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {

                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result returns without invoking the callback, so
                                // callers see nothing when nothing was picked.
                                if (result.isNullOrEmpty()) {
                                    return
                                }
                                // Wraps each picked LocalMedia in a new FileImageBean. The
                                // callback receives the picker's complete selection, preselected
                                // items included.
                                callback.invoke(ArrayList(result.map { FileImageBean(it) }))

                            }

                            // Cancelling the picker deliberately does nothing, and the callback is
                            // never invoked.
                            override fun onCancel() {

                            }

                        })


                }
            )

        } else {
            // Reached only when an earlier denial set the flag and the permission is still
            // missing.
            ToastUtil.show(
                this,
                "权限已被拒绝请手动设置权限"
            )
        }
    }

    val QQ_PACKAGE = "com.tencent.mobileqq"
    val WECHAT_PACKAGE = "com.tencent.mm"
    val DINGTALK_PACKAGE = "com.alibaba.android.rimet"
    val IMAGE_TYPE = "22222"
    val ALL_FILES_TYPE = "11111"
    val ZIP_TYPE = "33333"

    /**
     * Each install check applies only when packName names that app. Any other packName skips all
     * three checks, and the intent is then addressed to the DingTalk package. Every failure path
     * calls the callback with false before showing a toast.
     */
    fun shareFile(context: Context, uri: Uri,packName:String,  shareType: String = IMAGE_TYPE, callback: ((success: Boolean) -> Unit)? = null) {

        if (!AppUtils.isAppInstalled(context, QQ_PACKAGE) && packName == QQ_PACKAGE) {
            callback?.invoke(false)
            ToastUtil.show(context, "QQ没有安装！")
            return
        }
        if (!AppUtils.isAppInstalled(context, WECHAT_PACKAGE) && packName == WECHAT_PACKAGE) {
            callback?.invoke(false)
            ToastUtil.show(context, "微信没有安装！")
            return
        }
        if (!AppUtils.isAppInstalled(context, DINGTALK_PACKAGE) && packName == DINGTALK_PACKAGE) {
            callback?.invoke(false)
            ToastUtil.show(context, "钉钉没有安装！")
            return
        }
        // A share without internet reports failure even when the target app is installed.
        if (!NetworkUtils.isHaveInternet()) {
            callback?.invoke(false)
            ToastUtil.show(context, "请检查网络连接")
            return
        }
        try {
            val intent = Intent()
            if (packName == QQ_PACKAGE) {
                ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity")
                intent.setPackage(QQ_PACKAGE)
            } else if (packName == WECHAT_PACKAGE) {
                ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI")
                intent.setPackage(WECHAT_PACKAGE)
            } else {
                intent.setPackage(DINGTALK_PACKAGE)
            }
            //直接打开，不询问
            intent.action = Intent.ACTION_SEND
            // Assigning flags replaces any existing ones. FLAG_ACTIVITY_NEW_TASK is required
            // because context may not be an Activity. The grant flags let the receiving app open
            // the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            // Grants read access to the URI explicitly to packName, in addition to the intent
            // flags.
            context.grantUriPermission(packName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (shareType == ALL_FILES_TYPE) {
                intent.type = "*/*"
            } else {
                if (shareType == IMAGE_TYPE) {
                    intent.type = "image/*"
                } else {
                    intent.type = "application/x-zip-compressed"
                }
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            context.startActivity(intent)

            // Success means only that startActivity returned without throwing, not that the target
            // app completed the share.
            callback?.invoke(true)

        } catch (ex: Exception) {
            callback?.invoke(false)
            ToastUtil.show(context, "分享出错!")
        }
    }


    /**
     * 延迟显示或隐藏软键盘
     * @param showOrHide true 显示，false 隐藏
     */
    fun View.toggleSoftInputDelayed(showOrHide:Boolean ) {
            // The action runs 200 ms later on the view's message queue. Showing requests focus
            // first, because showSoftInput acts on the focused view. Hiding clears focus and
            // dismisses the keyboard through the view's window token.
            postDelayed({
                //获取软键盘管理器
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (showOrHide){
                    requestFocus()
                    imm.showSoftInput(this, 0)
                }else{
                    clearFocus()
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }, 200)
    }

    @Suppress("DEPRECATION")
    fun vibrate(context: Context, time: Long) {
        // On API 31 and above the vibrator comes from VibratorManager. Older versions use the
        // deprecated VIBRATOR_SERVICE lookup.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            // If the SDK version is below S, use the deprecated method
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Newer versions get a one-shot effect at default amplitude for time milliseconds, while
        // older ones call the deprecated millisecond overload. Devices without a vibrator do
        // nothing on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        } else {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(time)
            }
        }
    }


    fun setStatusBarColor(
        activity: FragmentActivity,
        color: String = "#000000"
    ) {
        // Makes the status bar translucent first, then switches it to light mode. The color
        // argument is not read here.
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }


}
