/*
 * Sets a view's visibility directly from a bound Int value.
 */
package viewbindings

import android.view.View

object ViewVisibilityBindings {

    /** Sets View.VISIBLE, INVISIBLE or GONE. */
    @JvmStatic
    fun bindVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
