/*
 * Tests document conversion, the history page and small helpers. A local ConvertServer starts with
 * each test instance and is closed after it, and convert points the app's base URL at that server.
 * convert mirrors the home page: it sets the from and to types in PDFUtils, opens ConvertFragment,
 * answers its file request, and waits until the status leaves the in-progress text. The test can
 * then read the output or the failure. The history test reads Compose text through the semantics
 * tree, because it has no text views to search.
 */
package com.solveto.scanningallpurposeworkableversion

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.solveto.scanningallpurposeworkableversion.commd.CommonUtils
import com.solveto.scanningallpurposeworkableversion.data.bean.TempBean
import com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment
import com.solveto.scanningallpurposeworkableversion.module.open.OpenTempVm
import com.solveto.scanningallpurposeworkableversion.module.pic.PicVm
import com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment
import com.solveto.scanningallpurposeworkableversion.module.util.PDFUtils
import config.AppConfig
import convertserver.ConvertServer
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Pages
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConvertHistoryUtilsTest {

    private val pages = Pages()
    private val server = ConvertServer.start()

    @After
    fun close() {
        pages.close()
        server.close()
    }

    /** Opens the conversion page as the home page does, picks the file and waits for the outcome. */
    private fun convert(from: Int, to: Int, type: Int, source: File): ConvertFragment {
        AppConfig.setBaseUrl(pages.app, server.baseUrl)
        // A bare FragmentActivity serves as the host that launches the page.
        val home: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PDFUtils.setFromToFileType(from, to)
        ConvertFragment.start(home, type)
        val page = pages.next() as ConvertFragment
        pages.click(page.mViewBinding.root, "选择文件")
        val request = shadowOf(pages.activity).nextStartedActivityForResult
        // The picker's MIME type must match the source type set above.
        assertEquals(PDFUtils.mimeType(from), shadowOf(pages.app).nextStartedActivity.type)
        shadowOf(pages.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        pages.waitUntil { page.viewModel.status.value != "正在转换…" }
        return page
    }

    @Test
    fun wordToPdfAndBackKeepTheText() {
        val word = File(pages.app.cacheDir, "合同.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("扫描文字 Hello")
            doc.createParagraph().createRun().setText("second line 12345")
            word.outputStream().use { doc.write(it) }
        }
        val toPdf = convert(PDFUtils.WORD, PDFUtils.PDF, 2, word)
        val pdf = toPdf.viewModel.output!!
        // The output keeps the source's base name with the new extension and sits in
        // PDFUtils.outputDir. The page lists it as the name, two spaces and the formatted size.
        assertEquals(File(PDFUtils.outputDir(pages.app), "合同.pdf"), pdf)
        val pdfText = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(pdfText.contains("扫描文字 Hello") && pdfText.contains("second line 12345"))
        assertTrue(pages.texts(toPdf.mViewBinding.root).contains("合同.pdf  " + CommonUtils.formatFileSize(pdf.length())))

        // Converting the produced PDF back must give the same two paragraphs in order, once
        // trimmed.
        val back = convert(PDFUtils.PDF, PDFUtils.WORD, 1, pdf).viewModel.output!!
        val paragraphs = XWPFDocument(back.inputStream()).use { doc -> doc.paragraphs.map { it.text.trim() } }
        assertEquals(listOf("扫描文字 Hello", "second line 12345"), paragraphs)
        // The app-wide count reads 2 after the two conversions in this test.
        assertEquals(2, MyApplication.countLiveData().value)
    }

    @Test
    fun aRefusedConversionSaysSoAndSavesNothing() {
        // A .docx name over plain text is refused. The status and the toast report the failure,
        // and the output directory stays empty.
        val notWord = File(pages.app.cacheDir, "notes.docx").apply { writeText("plain text, not a Word file") }
        val page = convert(PDFUtils.WORD, PDFUtils.PDF, 2, notWord)
        assertEquals("转换失败", page.viewModel.status.value)
        assertEquals("转换失败，请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(PDFUtils.outputDir(pages.app).listFiles()!!.isEmpty())
    }

    private fun composedTexts(page: ScanHistoryFragment): List<String> {
        // The 100 ms idle lets the composition settle before its semantics are read. texts gathers
        // each node's Text entries and then its children's, depth first over the unmerged tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = page.mViewBinding.composeView.getChildAt(0) as ViewRootForTest
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun historyListsSavedResultsOrSaysThereAreNone() {
        val empty = pages.open<ScanHistoryFragment> { ScanHistoryFragment.launch(it) }
        assertTrue(composedTexts(empty).contains("暂无记录"))
        // A 1536-byte file formats as 1.50 KB, and the row text only has to start with that. The
        // app's compose view model must hold exactly this one file.
        val saved = File(PDFUtils.outputDir(pages.app), "识别结果.pdf").apply { writeBytes(ByteArray(1536)) }
        val page = pages.open<ScanHistoryFragment> { ScanHistoryFragment.launch(it) }
        val shown = composedTexts(page)
        assertTrue(shown.contains("识别结果.pdf"))
        assertTrue(shown.any { it.startsWith("1.50 KB") })
        assertFalse(shown.contains("暂无记录"))
        assertEquals(listOf(saved), (pages.app as MyApplication).composeViewModel().results.value)
    }

    @Test
    fun commonUtilsEdgeCases() {
        // Sizes step by 1024 and show two decimals. Zero and negative sizes give 0 B, and 1023
        // stays in bytes. 1536 / 1024 = 1.5 gives 1.50 KB, and 2^30 gives 1.00 GB.
        assertEquals("0 B", CommonUtils.formatFileSize(0))
        assertEquals("0 B", CommonUtils.formatFileSize(-5))
        assertEquals("1023.00 B", CommonUtils.formatFileSize(1023))
        assertEquals("1.50 KB", CommonUtils.formatFileSize(1536))
        assertEquals("1.00 GB", CommonUtils.formatFileSize(1L shl 30))

        // A mobile number is exactly 11 digits, and a leading plus, a twelfth digit or null is
        // rejected. findMobileNumberIndex gives where the digits start, which is 4 after tel:. It
        // gives null when a letter sits right before the digits or when there are too many digits.
        assertTrue(CommonUtils.isMobileNumber("13800138000"))
        assertFalse(CommonUtils.isMobileNumber("+13800138000"))
        assertFalse(CommonUtils.isMobileNumber("138001380001"))
        assertFalse(CommonUtils.isMobileNumber(null))
        assertEquals(4, CommonUtils.findMobileNumberIndex("tel:13800138000"))
        assertNull(CommonUtils.findMobileNumberIndex("a13800138000"))
        assertNull(CommonUtils.findMobileNumberIndex("138001380001"))
        assertNull(CommonUtils.findMobileNumberIndex(null))

        // A second click right after an allowed one is refused.
        assertTrue(CommonUtils.isClickAllowed())
        assertFalse(CommonUtils.isClickAllowed())

        val clipboard = pages.app.getSystemService(ClipboardManager::class.java)
        // readClipboardText gives null for no clip, for an empty text clip and for a URI-only
        // clip.
        assertNull(CommonUtils.readClipboardText())
        CommonUtils.copyToClipboard("识别的文字")
        assertEquals("识别的文字", CommonUtils.readClipboardText())
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        assertNull(CommonUtils.readClipboardText())
        clipboard.setPrimaryClip(ClipData.newRawUri("", Uri.parse("content://x/1")))
        assertNull(CommonUtils.readClipboardText())
    }

    @Test
    fun shareStopsWhenTheTargetAppIsMissing() {
        var shared: Boolean? = null
        // No QQ app is installed under Robolectric. The callback therefore gets false, a toast
        // says so and no activity starts.
        CommonUtils.shareFile(pages.app, Uri.parse("content://x/1"), CommonUtils.QQ_PACKAGE) { shared = it }
        assertEquals(false, shared)
        assertEquals("QQ没有安装！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pages.app).nextStartedActivity)
    }

    @Test
    fun picAndTemplateViewModelsComeFromTheirBundles() {
        val koin = GlobalContext.get()
        // PicVm reads index_select_pic and tab_and_show from its bundle, defaulting to 0 and false
        // when they are absent. Its camera permission starts as false.
        val pic = koin.get<PicVm> { parametersOf(Bundle().apply { putInt("index_select_pic", 1); putBoolean("tab_and_show", true) }) }
        assertEquals(1, pic.selectedIndex.value)
        assertEquals(true, pic.showTabBar.value)
        assertEquals(false, pic.cameraPermission.value)
        val plain = koin.get<PicVm> { parametersOf(Bundle()) }
        assertEquals(0, plain.selectedIndex.value)
        assertEquals(false, plain.showTabBar.value)
        // An observer is attached first, because a LiveData that produces its value only while
        // active would otherwise still hold null.
        pic.appReady.observeForever { }
        assertEquals(true, pic.appReady.value)

        val bean = TempBean("简历模板", "/templates/resume.docx")
        // OpenTempVm takes temp_bean from its bundle and holds null when the bundle has none.
        assertEquals(bean, koin.get<OpenTempVm> { parametersOf(Bundle().apply { putParcelable("temp_bean", bean) }) }.tempBean.value)
        assertNull(koin.get<OpenTempVm> { parametersOf(Bundle()) }.tempBean.value)
    }
}
