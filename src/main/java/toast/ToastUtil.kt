/*
 * Shows short toasts. A null context, such as from a fragment no longer attached, shows nothing.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {

    fun show(context: Context?, text: String) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, text: String) = show(fragment.context, text)
}
