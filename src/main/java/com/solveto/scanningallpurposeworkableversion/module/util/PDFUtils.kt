/*
 * Gives the four document kinds Int codes and maps each code to a display name, a file extension
 * and a MIME type; any code not matched, such as 0, is treated as PDF. The conversion direction
 * lives in fromType and toType, one global pair. setFromToFileType writes it before the conversion
 * page opens, and that page reads it; it defaults to PDF to Word.
 */
package com.solveto.scanningallpurposeworkableversion.module.util

import android.content.Context
import java.io.File

/** The document kinds the conversion page works with, and the direction it converts in. */
object PDFUtils {
    const val WORD = 1
    const val PDF = 2
    const val EXCEL = 3
    const val PPT = 4

    var fromType = PDF
        private set
    var toType = WORD
        private set

    /** Keeps the direction for the conversion page that opens next. */
    fun setFromToFileType(from: Int, to: Int) {
        fromType = from
        toType = to
    }

    fun name(type: Int): String = when (type) {
        WORD -> "Word"
        EXCEL -> "Excel"
        PPT -> "PPT"
        else -> "PDF"
    }

    fun extension(type: Int): String = when (type) {
        WORD -> "docx"
        EXCEL -> "xlsx"
        PPT -> "pptx"
        else -> "pdf"
    }

    fun mimeType(type: Int): String = when (type) {
        WORD -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        EXCEL -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        PPT -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        else -> "application/pdf"
    }

    /** Where the app keeps the documents it made; the history page lists this folder. */
    fun outputDir(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "output").apply { mkdirs() }
}
