/*
 * Opens app pages in Robolectric. next turns the intent the app last started into a
 * FragmentHostActivity and returns the one fragment it hosts, and find, click and texts then read
 * and tap that fragment's views. Hosts stack in the order they opened, so activity is always the
 * newest and close ends them newest first. Each step that posts work then idles the main looper.
 */
package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentHostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens pages the way the app does and reads what they show. */
class Pages {
    val app = RuntimeEnvironment.getApplication()
    private val hosts = mutableListOf<ActivityController<FragmentHostActivity>>()

    val activity: FragmentHostActivity get() = hosts.last().get()

    /** Runs the launcher, then shows the page it started; null when it started none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(launch: (Any) -> Unit): T {
        launch(app)
        return next() as T
    }

    /** Shows the page that the app started last, if any. */
    fun next(): Fragment? {
        // Each started intent is handed over only once, so a second call without a new start gives
        // null.
        val intent = shadowOf(app).nextStartedActivity ?: return null
        hosts.add(Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup())
        idle()
        // single throws unless the intent named a fragment in EXTRA_FRAGMENT, since otherwise the
        // host finishes with no fragment.
        return activity.supportFragmentManager.fragments.single()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets work on other threads post back to the main thread until done() holds, for at most 60 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // After 60 s the loop gives up without failing, so callers must check done themselves.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The one shown text under root that reads exactly this. */
    fun find(root: View, text: String): View {
        val found = ArrayList<View>()
        // findViewsWithText ignores case and also matches text that only contains the string,
        // which is why the exact filter follows.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single { (it as TextView).text.toString() == text }
    }

    /** Taps the text under root that reads exactly this: the click goes to it or its nearest clickable parent. */
    fun click(root: View, text: String) {
        var target: View = find(root, text)
        // If nothing up the chain is clickable, the topmost view is clicked.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    fun close() {
        hosts.asReversed().forEach { it.pause().stop().destroy() }
        idle()
    }
}
