// Stand-in for the NiceSpinner library (org.angmarch.views), which Maven Central does not serve: a
// text that shows the chosen item and offers the list in a dialog when tapped.
package org.angmarch.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

fun interface OnSpinnerItemSelectedListener {
    fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long)
}

class NiceSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var items: List<Any?> = emptyList()
    private var listener: OnSpinnerItemSelectedListener? = null

    var selectedIndex = 0
        private set

    init {
        setOnClickListener {
            AlertDialog.Builder(context)
                .setItems(items.map { it.toString() }.toTypedArray()) { _, position ->
                    setSelectedIndex(position)
                    listener?.onItemSelected(this, this, position, position.toLong())
                }
                .show()
        }
    }

    fun <T> attachDataSource(list: List<T>) {
        items = list
        setSelectedIndex(0)
    }

    fun setOnSpinnerItemSelectedListener(listener: OnSpinnerItemSelectedListener) {
        this.listener = listener
    }

    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        // An index outside the list leaves the text empty here, while NiceSpinner itself throws
        // IllegalArgumentException.
        text = items.getOrNull(position)?.toString() ?: ""
    }
}
