/*
 * convert posts the picked file's bytes on an IO thread and saves the response body in the output
 * folder. It then reports on the main thread through status, result and output. Any failure in
 * upload, whether I/O, a non-200 reply or a uri that cannot be opened, becomes a null file, a
 * failure status and a toast.
 */
package com.solveto.scanningallpurposeworkableversion.module.file.convert

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solveto.scanningallpurposeworkableversion.MyApplication
import com.solveto.scanningallpurposeworkableversion.commd.AdManager
import com.solveto.scanningallpurposeworkableversion.commd.CommonUtils
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import com.solveto.scanningallpurposeworkableversion.module.util.PDFUtils
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a picked document to the conversion service and keeps what comes back in the output
 * folder. The page's "convert_type" argument is the service's conversion code.
 */
class ConvertViewModel(app: Application, arguments: SavedStateHandle) : MYBaseViewModel(app) {

    /**
     * 0 when the page was started without the argument.
     */
    private val type = arguments.get<Int>(ConvertFragment.TYPE) ?: 0
    /**
     * Read once at construction; the title, status, mime type and output extension all come from
     * these two values.
     */
    val from = PDFUtils.fromType
    val to = PDFUtils.toType

    val title = MutableLiveData(PDFUtils.name(from) + "转" + PDFUtils.name(to))
    val status = MutableLiveData("请选择" + PDFUtils.name(from) + "文件")
    val result = MutableLiveData<String>()
    var output: File? = null
        private set

    fun convert(uri: Uri) {
        status.value = "正在转换…"
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) { runCatching { upload(uri) } }.getOrNull()
            // Set on every attempt, so a failure also clears the previous file.
            output = file
            if (file == null) {
                status.value = "转换失败"
                ToastUtil.show(getApplication(), "转换失败，请重试")
                return@launch
            }
            status.value = "转换完成"
            result.value = file.name + "  " + CommonUtils.formatFileSize(file.length())
            // The shared data refresh runs only after a file was saved.
            getApplication<MyApplication>().composeViewModel().apply { loadData(); refreshData() }
        }
    }

    private fun upload(uri: Uri): File {
        val app = getApplication<Application>()
        // For a type of 3 the query ends in "?type=3".
        val connection = URL(AppConfig.getBaseUrl(app) + AdManager.convertPdfPath + "?type=" + type).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", PDFUtils.mimeType(from))
            // The body must be fully written before responseCode is read, since reading it sends
            // the request and no more output can follow.
            app.contentResolver.openInputStream(uri)!!.use { input -> connection.outputStream.use { input.copyTo(it) } }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP " + connection.responseCode)
            // An earlier output with the same name is overwritten, since outputStream truncates
            // it.
            val file = File(PDFUtils.outputDir(app), baseName(uri) + "." + PDFUtils.extension(to))
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        } finally {
            connection.disconnect()
        }
    }

    private fun baseName(uri: Uri): String {
        val name = getApplication<Application>().contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment ?: "document"
        // Directories and the last extension are dropped, so "report.final.pdf" becomes
        // "report.final", and a name with no dot stays whole.
        return name.substringAfterLast('/').substringBeforeLast('.')
    }
}
