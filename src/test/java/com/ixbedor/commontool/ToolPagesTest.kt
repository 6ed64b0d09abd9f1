/*
 * Runs each tool page under Robolectric. Each test opens a page through its starter, feeds it fake
 * hardware input through shadows (audio samples, cameras, sensor events and touches), then checks
 * the view model values and the texts shown. Pages owns the test activity and is closed after each
 * test. shadowOf(...).idle() runs the main looper's pending work, so each check sees the page
 * after it has handled the input.
 */
package com.ixbedor.commontool

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixbedor.commontool.start.Tool
import com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment
import com.ixbedor.commontool.tool.flashlight.FlashLightFragment
import com.ixbedor.commontool.tool.glass.GlassFragment
import com.ixbedor.commontool.tool.level.LevelMeasureFragment
import com.ixbedor.commontool.tool.light.LightSensorFragment
import com.ixbedor.commontool.tool.protractor.ProtractorFragment
import com.ixbedor.commontool.tool.ruler.RulerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import testing.Pages

@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {

    private val pages = Pages()
    private val app = pages.app

    @After
    fun close() = pages.close()

    private fun <T : Fragment> open(launch: (Any) -> Unit): T = pages.open(launch)

    private fun texts(view: View) = pages.texts(view)

    /**
     * Registers a shadow sensor of this type, so a page that asks the SensorManager for one finds
     * it.
     */
    private fun addSensor(type: Int): Sensor {
        val sensor = ShadowSensor.newInstance(type)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(sensor)
        return sensor
    }

    /**
     * Delivers one event with these values to every listener registered for the sensor.
     */
    private fun send(sensor: Sensor, vararg values: Float) {
        shadowOf(app.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
    }

    /**
     * Sends only a down event at (x, y) in view coordinates, then runs pending main-thread work.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun decibelReadingsMoveThePointerAndKeepMaximumAndAverage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var amplitude: Short = 1000
        // Every read fills the buffer with the current amplitude, so the page sees a constant
        // level. The test changes that level by assigning amplitude.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(amplitude, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val page = open<DecibelMeasureFragment> { Tool.start(it, Tool.PAGE_FEN_BEI_YI) }
        val vm = page.viewModel
        // Readings arrive asynchronously, so the test waits for the value. An amplitude of 1000
        // maps to 60 dB, matching 20·log10(1000).
        pages.waitUntil { vm.currentDb.value == 60 }
        assertEquals(60, vm.currentDb.value)
        // The pointer angle is dB × 1.8571428 − 130, so 60 dB gives about −18.57°. Because 140 ×
        // 1.8571428 = 260, the range 0 to 140 dB spans −130° to +130°.
        assertEquals(60 * 1.8571428f - 130, page.mViewBinding.decibelPointer.rotation, 0.01f)
        assertTrue(texts(page.mViewBinding.root).contains("60 dB"))
        amplitude = 100
        pages.waitUntil { vm.currentDb.value == 40 }
        assertEquals(40, vm.currentDb.value)
        // The maximum stays at 60 after the level drops, and the average lies between the two
        // levels.
        assertEquals(60, vm.maxDb.value)
        assertTrue(vm.averageDb.value!! in 40 until 60)
        // 40 dB gives 74.29 − 130, about −55.71°.
        assertEquals(40 * 1.8571428f - 130, page.mViewBinding.decibelPointer.rotation, 0.01f)
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun flashlightTapsTurnTheTorchOnThenOff() {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Sets up one back-facing camera with a flash, id 0, which is the camera the page needs.
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = app.getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", camera)
        val page = open<FlashLightFragment> { Tool.start(it, Tool.PAGE_SHOU_DIAN_TONG) }
        // The lamp is the root's first child, and each tap on it toggles the torch.
        val lamp = (page.mViewBinding.root as ViewGroup).getChildAt(0)
        lamp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // After the first tap, the label changes to the turn-off prompt.
        assertTrue(texts(page.mViewBinding.root).contains("点击关闭"))
        lamp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun flashlightWithoutABackFlashSaysSo() {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Only a front camera exists, so the tap ends in the failure toast.
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", camera)
        val page = open<FlashLightFragment> { Tool.start(it, Tool.PAGE_SHOU_DIAN_TONG) }
        (page.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        assertEquals("打开手电筒失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun magnifierZoomStepsTheLabelAndSeekBarBandsSetExposure() {
        val page = open<GlassFragment> { Tool.start(it, Tool.PAGE_FANG_DA_JING) }
        val root = page.mViewBinding.root
        val add = root.findViewById<View>(R.id.iv_scale_add)
        val reduce = root.findViewById<View>(R.id.iv_scale_reduce)
        // From the starting zoom, one press gives 3, two more give 10, and one step back from 10
        // gives 5, which also shows as ×5.
        add.performClick()
        assertEquals("3", page.viewModel.zoomLabel.value)
        add.performClick()
        add.performClick()
        assertEquals("10", page.viewModel.zoomLabel.value)
        reduce.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5", page.viewModel.zoomLabel.value)
        assertTrue(texts(root).contains("×5"))
        // Setting progress fires the seek bar listener. The three readings fit (progress − 50) ×
        // 0.075: 10 gives −3, 70 gives 1.5 and 50 gives 0.
        page.mViewBinding.seekBar.progress = 10
        assertEquals(-3f, page.viewModel.exposureCorrection.value!!, 0f)
        page.mViewBinding.seekBar.progress = 70
        assertEquals(1.5f, page.viewModel.exposureCorrection.value!!, 0f)
        page.mViewBinding.seekBar.progress = 50
        assertEquals(0f, page.viewModel.exposureCorrection.value!!, 0f)
    }

    @Test
    fun magnifierCameraRefusedKeepsThePromptAndSaysWhy() {
        val page = open<GlassFragment> { Tool.start(it, Tool.PAGE_FANG_DA_JING) }
        assertTrue(texts(page.mViewBinding.root).contains("点击开启相机"))
        // Asking for the camera first shows an explanation dialog, and only its positive button
        // leads to the system request for CAMERA.
        page.onCameraClick(page.mViewBinding.root)
        val explanation = ShadowDialog.getLatestDialog() as AlertDialog
        explanation.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(pages.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The test answers the request with a denial; the page records it, shows its no-permission
        // toast and keeps the back button visible.
        pages.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, page.viewModel.cameraPermitted.value)
        assertEquals("未获得权限无法使用上述功能", ShadowToast.getTextOfLatestToast())
        assertTrue(page.mViewBinding.root.findViewById<View>(R.id.ivBack).isShown)
    }

    @Test
    fun levelShowsTheTiltOfEachAxisAgainstGravity() {
        val sensor = addSensor(Sensor.TYPE_ACCELEROMETER)
        val page = open<LevelMeasureFragment> { Tool.start(it, Tool.PAGE_SHUI_PING_YI) }
        // Gravity entirely on z means no tilt on either axis.
        send(sensor, 0f, 0f, 9.81f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page.mViewBinding.root).containsAll(listOf("X轴：0°", "Y轴：0°")))
        // 4.905 and 8.496 are 9.81 × sin 30° and 9.81 × cos 30°. So the x tilt is atan2(4.905,
        // 8.496) = 30°, and y stays at 0.
        send(sensor, 4.905f, 0f, 8.496f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, page.viewModel.xAngle.value)
        assertEquals(0, page.viewModel.yAngle.value)
        assertTrue(texts(page.mViewBinding.root).containsAll(listOf("X轴：30°", "Y轴：0°")))
    }

    @Test
    fun lightMeterFillsTheBarFromLux() {
        val sensor = addSensor(Sensor.TYPE_LIGHT)
        val page = open<LightSensorFragment> { LightSensorFragment.start(it) }
        send(sensor, 480f)
        shadowOf(Looper.getMainLooper()).idle()
        val bar: ProgressBar = page.mViewBinding.progressBar
        // 480 lx gives 20, which fits a full scale of 2400 lx. The label shows the lux value with
        // one decimal.
        assertEquals(20, bar.progress)
        assertTrue(texts(page.mViewBinding.root).contains("480.0 lx"))
        send(sensor, 5000f)
        shadowOf(Looper.getMainLooper()).idle()
        // Above full scale, the bar stops at 100.
        assertEquals(100, bar.progress)
    }

    @Test
    fun protractorArmFollowsTheTouch() {
        val page = open<ProtractorFragment> { Tool.start(it, Tool.PAGE_LIANG_JIAO_QI) }
        val view = page.mViewBinding.protractor
        val centreX = view.width / 2f
        val centreY = (view.height - view.paddingBottom).toFloat()
        // The arm pivots at the bottom centre, above the bottom padding. A touch 100 px straight
        // above the pivot is 90°; up and right by equal amounts is atan2(100, 100) = 45°; a touch
        // below the pivot gives 0.
        touch(view, centreX, centreY - 100)
        assertEquals(90, page.viewModel.angle.value)
        touch(view, centreX + 100, centreY - 100)
        assertEquals(45, page.viewModel.angle.value)
        assertTrue(texts(page.mViewBinding.root).contains("45°"))
        touch(view, centreX + 100, centreY + 50)
        assertEquals(0, page.viewModel.angle.value)
    }

    @Test
    fun rulerMeasuresInMillimetresFromTheDisplayDensity() {
        val page = open<RulerFragment> { Tool.start(it, Tool.PAGE_ZHI_CHI) }
        val view = page.mViewBinding.ruler
        // xdpi pixels per inch, divided by 25.4 mm per inch, gives pixels per millimetre. So
        // touching 25 mm from the left edge reads 25.0 mm.
        val perMillimetre = view.resources.displayMetrics.xdpi / 25.4f
        touch(view, 25 * perMillimetre, 10f)
        assertEquals(25f, page.viewModel.length.value!!, 0.01f)
        assertTrue(texts(page.mViewBinding.root).contains("25.0 mm"))
    }
}
