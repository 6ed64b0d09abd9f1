/*
 * Re-sends the value to observers even if it is unchanged; call it on the main thread.
 */
package extension

import androidx.lifecycle.MutableLiveData

/** Hands the current value to the observers again. */
fun <T> MutableLiveData<T>.reNotifyChanged() {
    value = value
}
