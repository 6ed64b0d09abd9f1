/*
 * Lists the files in the app's output folder, newest modification first, as Compose state, and
 * mirrors their number into a LiveData. Call refreshData after every loadData, because count is
 * not derived from results automatically.
 */
package com.solveto.scanningallpurposeworkableversion.compose

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solveto.scanningallpurposeworkableversion.module.util.PDFUtils
import java.io.File

/** The saved results in the app's output folder, newest first, shared by the whole app. */
class ComposeViewModel(app: Application) : AndroidViewModel(app) {

    val results = mutableStateOf(emptyList<File>())

    /** How many results are saved, for the rest of the app. */
    val count = MutableLiveData(0)

    /** Reads the output folder. */
    fun loadData() {
        // listFiles gives null when the folder is missing or unreadable, and that becomes an empty
        // list; subfolders are dropped.
        results.value = PDFUtils.outputDir(getApplication()).listFiles()
            ?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }
            .orEmpty()
    }

    /** Tells the rest of the app how many results there are now. */
    fun refreshData() {
        count.value = results.value.size
    }
}
