/*
 * Keeps yes/no flags in one private SharedPreferences file; saveFlag writes them in the background
 * with apply.
 */
package extension

import android.content.Context

private const val FLAGS = "flags"

/** A yes/no flag the app keeps across starts; false until saved. */
fun Context.readFlag(key: String): Boolean = getSharedPreferences(FLAGS, Context.MODE_PRIVATE).getBoolean(key, false)

fun Context.saveFlag(key: String, value: Boolean) {
    getSharedPreferences(FLAGS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}
