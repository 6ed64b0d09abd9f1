/*
 * Drives the scan start page through Robolectric with native graphics, so that text drawn on a
 * real canvas can be recognised. Each test opens StartScanFragment through the shared Pages
 * helper. A picture is fed in by answering the page's content request with a file URI. The test
 * then checks what follows: the dialog and the result page, the translate page, a failure toast,
 * or the camera permission flow. AhzyLib.user is static, so it is cleared after each test to keep
 * a user set in one test out of the next.
 */
package com.ixbedor.scan

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.ixbedor.scan.module.external_dialog.ExternalDialogActivity
import com.ixbedor.scan.module.result.ResultFragment
import com.ixbedor.scan.module.start.StartScanFragment
import com.ixbedor.scan.module.translate.TranslateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Pages
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPagesTest {

    private val pages = Pages()

    @After
    fun close() {
        AhzyLib.user = null
        pages.close()
    }

    private fun picture(text: String): Bitmap {
        // Makes a 640 by 160 white picture with black anti-aliased 56 px text, starting 24 px in
        // with its baseline at y 100, so the characters are large and sharp enough to be read.
        val bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(text, 24f, 100f, Paint().apply { textSize = 56f; color = Color.BLACK; isAntiAlias = true })
        return bitmap
    }

    /** Picks the picture the way a user does: the page asks for content and gets a file back. */
    private fun pick(page: StartScanFragment, bitmap: Bitmap) {
        val file = File(pages.app.cacheDir, "picked.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The click starts the picker for a result. That request is taken from the activity so the
        // file URI can be returned to it as an OK result. The app-level record of started
        // activities shows it is an ACTION_GET_CONTENT intent.
        page.onPickImageClick(page.requireView())
        val request = shadowOf(pages.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(pages.app).nextStartedActivity.action)
        shadowOf(pages.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun pickedPictureIsReadAndShownAfterTheRewardDialogThenCopied() {
        val page = pages.open<StartScanFragment> { StartScanFragment.launchScanner(it, 1) }
        pick(page, picture("Hello 12345"))
        // Waits until the latest dialog holds an R.id.tvConfirm view, which means the dialog shown
        // after recognition is on screen.
        pages.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.tvConfirm) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Moves the main looper clock four seconds forward, because the result page opens only
        // after the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val result = pages.next() as ResultFragment
        assertTrue(pages.texts(result.mViewBinding.root).any { it.contains("Hello") && it.contains("12345") })
        result.mViewBinding.tvCopy.performClick()
        val clipboard = pages.app.getSystemService(ClipboardManager::class.java)
        // Copy must put exactly the view model's result text on the clipboard.
        assertEquals(result.viewModel.result.value, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun translateModeUsesTheSwappedLanguages() {
        AhzyLib.user = User("tester", "", true, "2030-01-01 00:00:00")
        val page = pages.open<StartScanFragment> { StartScanFragment.launchScanner(it, 2) }
        // Choosing list item 1 in the target-language dialog and then swapping leaves 英文 as the
        // source and 中文 as the target.
        page.mViewBinding.to.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        shadowOf(list).performItemClick(1)
        pages.idle()
        page.onSwapLanguages(page.requireView())
        assertEquals("英文", page.mViewBinding.from.text.toString())
        assertEquals("中文", page.mViewBinding.to.text.toString())
        pick(page, picture("hello world"))
        // In this mode the wait ends once any activity has been started. The test expects it to
        // host TranslateFragment, showing both languages, the text that was read and its
        // translation.
        pages.waitUntil { shadowOf(pages.app).peekNextStartedActivity() != null }
        val translate = pages.next() as TranslateFragment
        val shown = pages.texts(translate.mViewBinding.root)
        assertTrue(shown.containsAll(listOf("英文", "中文", "hello world", "你好 世界")))
    }

    @Test
    fun blankPictureSaysRecognitionFailedAndOpensNothing() {
        val page = pages.open<StartScanFragment> { StartScanFragment.launchScanner(it, 1) }
        // A 320 by 160 all-white picture holds no text at all.
        pick(page, Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        pages.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast())
        // The clock runs four seconds past the toast to show that no page opens late either.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(pages.app).nextStartedActivity)
    }

    @Test
    fun refusedCameraLeavesTheCameraOffUntilGrantedInTheSettings() {
        val page = pages.open<StartScanFragment> { StartScanFragment.launchScanner(it, 1) }
        assertEquals(false, page.viewModel.cameraEnabled.value)
        // The first request shows a dialog whose positive button leads to the system permission
        // request, and that request must ask for CAMERA alone.
        page.requestCameraPermission(page.requireView())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        pages.idle()
        val request = shadowOf(pages.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is delivered by hand. The camera stays off and the on-page prompt to enable
        // it stays shown.
        pages.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        pages.idle()
        assertEquals(false, page.viewModel.cameraEnabled.value)
        val prompt = pages.find(page.mViewBinding.root, "点击开启相机权限")
        assertTrue(prompt.isShown)
        // After the denial a dialog offers 去设置, which opens the app details settings screen for a
        // result.
        pages.click(ShadowDialog.getLatestDialog().window!!.decorView, "去设置")
        val settings = shadowOf(pages.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(pages.app).grantPermissions(Manifest.permission.CAMERA)
        // Permission is granted while in settings, yet the screen returns RESULT_CANCELED. The
        // camera turning on therefore shows that the page checks the permission itself on return,
        // instead of trusting the result code.
        shadowOf(pages.activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        pages.idle()
        assertEquals(true, page.viewModel.cameraEnabled.value)
        assertFalse(prompt.isShown)
    }

    @Test
    fun externalDialogShowsItsHintAndOpensAllFilesSettings() {
        ExternalDialogActivity.launch(pages.app, "请允许访问所有文件")
        val intent = shadowOf(pages.app).nextStartedActivity
        val dialog = Robolectric.buildActivity(ExternalDialogActivity::class.java, intent).setup().get()
        assertTrue(pages.texts(dialog.mViewBinding.root).contains("请允许访问所有文件"))
        // This starts the all-files access screen aimed at this package through a package: URI,
        // and the dialog activity finishes itself.
        dialog.openAllFilesSettings()
        val settings = shadowOf(dialog).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + pages.app.packageName, settings.dataString)
        assertTrue(dialog.isFinishing)
    }
}
