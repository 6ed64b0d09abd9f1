/*
 * Static adapters that layout expressions call to set a click listener, to show or remove a view,
 * and to load an image from a URL through Glide.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The binding adapters that the app's layouts use; the layouts pass null for the last arguments. */
object ViewBindingAdapters {

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?, extra: Any?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, extra1: Any?, extra2: Any?, extra3: Any?) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the picture at url, showing placeholder until then and when there is none. */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?, extra: Any?) {
        // A null or empty url never reaches Glide; the placeholder is set directly.
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder) else Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
