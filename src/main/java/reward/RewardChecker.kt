/*
 * Calls result at once, on the caller's thread, with the VIP state from AhzyLib; no ad is shown
 * here.
 */
package reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AhzyLib

/** Tells a page whether the user may have the result without the reward ad: only a VIP may. */
object RewardChecker {

    fun check(fragment: Fragment, activity: FragmentActivity, result: (Boolean) -> Unit) {
        result(AhzyLib.isVip(activity))
    }
}
