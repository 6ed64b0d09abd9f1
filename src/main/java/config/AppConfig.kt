package config

/** The app's channel and the switch names its pages pass to the ad helpers. */
object AppConfig {

    const val glassCL = "glass_cl"
    const val glassIdle = "glass_idle"
    const val glassEnter = "glass_enter"

    fun getActionSwitcher(): String = "action_switcher"

    fun getChannel(): String = "official"

    fun getContextConfig(): String = "open_time"
}
