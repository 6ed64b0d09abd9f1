/*
 * Supplies the VIP page. loadData fetches the products from AhzyBilling, keeps the list for
 * goodList and selects the first one in the LiveData that selectedGood returns. The buyer names,
 * avatars and VIP types come from array resources and are read fresh on every call.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyBilling
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.solveto.scanningallpurposeworkableversion.R

/** The VIP page's products, the chosen one, its saving, and the data of the "recent buyers" strips. */
class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    private var goods: List<GoodInfoWrap>? = null
    private val selected = MutableLiveData<GoodInfoWrap>()
    private val discount = MutableLiveData<String>()

    /** Loads the products and chooses the first. */
    fun loadData() {
        goods = AhzyBilling.goods()
        // An empty or null list leaves the selection unset.
        goods?.firstOrNull()?.let { selected.value = it }
    }

    override fun goodList(): List<GoodInfoWrap>? = goods

    override fun selectedGood(): MutableLiveData<GoodInfoWrap> = selected

    fun discountText(): MutableLiveData<String> = discount

    fun nameList(): List<String> = getApplication<Application>().resources.getStringArray(R.array.vip_names).toList()

    fun avatarList(): List<Int> {
        val array = getApplication<Application>().resources.obtainTypedArray(R.array.vip_avatars)
        // An entry that isn't a resource gives 0, and the array is recycled once it has been read.
        val ids = (0 until array.length()).map { array.getResourceId(it, 0) }
        array.recycle()
        return ids
    }

    fun vipTypeList(): List<String> = getApplication<Application>().resources.getStringArray(R.array.vip_types).toList()
}
