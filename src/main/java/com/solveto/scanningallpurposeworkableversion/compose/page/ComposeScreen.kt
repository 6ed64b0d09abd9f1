/*
 * Renders a ComposeViewModel's results as a heading, an empty-state line when there are none, and
 * a lazy list of rows. Each row shows the file's name above its formatted size and last-modified
 * time. Because results is Compose state, assigning a new list in loadData recomposes the screen.
 */
package com.solveto.scanningallpurposeworkableversion.compose.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveto.scanningallpurposeworkableversion.commd.CommonUtils
import com.solveto.scanningallpurposeworkableversion.compose.ComposeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The scan history: each saved result's name, size and date, or a line saying there is none. */
@Composable
fun ComposeScreen(vm: ComposeViewModel) {
    // Reading value during composition subscribes this composable to later changes of results.
    val results = vm.results.value
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        BasicText("扫描记录", style = TextStyle(fontSize = 20.sp, color = Color(0xFF212121)))
        if (results.isEmpty()) {
            BasicText("暂无记录", Modifier.padding(top = 24.dp), style = TextStyle(fontSize = 16.sp, color = Color(0xFF9E9E9E)))
        }
        // Rebuilt on every recomposition. The pattern stops at minutes with a 24-hour clock, so a
        // file modified at 9:05 in the evening shows 21:05.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        LazyColumn(Modifier.fillMaxWidth()) {
            // With no key given, rows are identified by position, so a new file at the top shifts
            // every row's identity.
            items(results) { file ->
                Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    BasicText(file.name, style = TextStyle(fontSize = 16.sp, color = Color(0xFF212121)))
                    BasicText(
                        CommonUtils.formatFileSize(file.length()) + "  " + dateFormat.format(Date(file.lastModified())),
                        style = TextStyle(fontSize = 13.sp, color = Color(0xFF757575))
                    )
                }
            }
        }
    }
}
