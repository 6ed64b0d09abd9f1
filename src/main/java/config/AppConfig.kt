/*
 * Returns fixed switch names and the channel as constants. Keeps the server address in its own
 * SharedPreferences file, separate from the app's flags.
 */
package config

import android.content.Context

/** The app's channel, the switch names its pages pass to the ad helpers, and its server setting. */
object AppConfig {

    private const val SETTINGS = "app_config"
    private const val BASE_URL = "base_url"

    const val glassCL = "glass_cl"
    const val glassIdle = "glass_idle"
    const val glassEnter = "glass_enter"

    fun getActionSwitcher(): String = "action_switcher"

    fun getChannel(): String = "official"

    fun getContextConfig(): String = "open_time"

    /** The address of the app's server, ending in a slash; empty until it is set. */
    fun getBaseUrl(context: Context): String =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(BASE_URL, "").orEmpty()

    /**
     * apply writes to disk in the background, while reads see the new value from memory at once.
     */
    fun setBaseUrl(context: Context, url: String) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(BASE_URL, url).apply()
    }
}
