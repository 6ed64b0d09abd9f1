/*
 * Holds the home page's state as LiveData: the chosen tab, a refresh flag, the offer countdown and
 * the VIP flag, which is read once at creation from what HomeDataController saved. loadData starts
 * a coroutine in viewModelScope that recomputes the time left each second, so the loop stops when
 * the view model is cleared.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import extension.readFlag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

/** The home page's tab, banner, membership state and the countdown of today's offer. */
class VestHomeViewModel(app: Application) : MYBaseViewModel(app) {

    /** The chosen tab: 1 recognition and conversion, 2 tools. */
    val index = MutableLiveData(1)

    /** Milliseconds left until today's offer ends at midnight. */
    val oCountDown = MutableLiveData(0L)

    private val vip = MutableLiveData(app.readFlag(HomeDataController.VIP_KEY))
    private val refresh = MutableLiveData(false)
    private var countdown: Job? = null

    fun selectedIndex(): MutableLiveData<Int> = index

    fun vipState(): MutableLiveData<Boolean> = vip

    fun refreshFlag(): MutableLiveData<Boolean> = refresh

    fun bannerList(): List<Int> = listOf(R.drawable.home_banner_1, R.drawable.home_banner_2)

    /** Starts the offer countdown, once a second. */
    fun loadData() {
        // Cancelling the previous job keeps repeated loadData calls from running two loops that
        // both write oCountDown.
        countdown?.cancel()
        countdown = viewModelScope.launch {
            while (isActive) {
                val midnight = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }
                // The time left is worked out from the clock on every pass, so slow delays add no
                // drift. At 22:30:00.000 this gives 5,400,000 ms, and once the day ends the target
                // moves to the next midnight.
                oCountDown.value = midnight.timeInMillis - System.currentTimeMillis()
                delay(1000)
            }
        }
    }
}
