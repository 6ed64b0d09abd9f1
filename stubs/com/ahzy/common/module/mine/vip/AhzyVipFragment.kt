// Stand-in for the maker's VIP page base (com.ahzy.common), which no package registry serves. It
// lists the products of the billing stand-in, keeps the chosen one in the view model and pays
// through the stand-in, which answers unpaid, so the page stays open until the user leaves.
package com.ahzy.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.util.launchForResult
import com.ahzy.common.AhzyBilling
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.base.AhzyViewModel
import toast.ToastUtil

/** What the VIP page base needs of its view model: the products and the chosen one. */
abstract class AhzyVipViewModel(app: android.app.Application) : AhzyViewModel(app) {
    abstract fun goodList(): List<GoodInfoWrap>?
    abstract fun selectedGood(): MutableLiveData<GoodInfoWrap>
}

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val protocolTextView: TextView
    abstract val recheckVipTextView: TextView
    abstract val recyclerView: RecyclerView
    abstract val itemLayoutId: Int

    /** How many products the page asks the billing service for. */
    open val pageSize: Int = 20

    open fun configureLayoutManager(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(rv.context)
    }

    open fun isLoadMoreEnabled(): Boolean = true

    open fun showBackDialog() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        configureLayoutManager(recyclerView)
        val adapter = object : BaseAdapter<GoodInfoWrap, ViewDataBinding>(ListHelper.defaultItemCallback(), ITEM_VARIABLE) {
            override fun getLayoutId(viewType: Int): Int = itemLayoutId
        }
        adapter.onItemClick = { handleGoodChoice(it.goodInfo, false) }
        recyclerView.adapter = adapter
        viewModel.selectedGood().observe(viewLifecycleOwner) {
            adapter.selected = it
            adapter.submitList(viewModel.goodList()?.take(pageSize))
            adapter.notifyDataSetChanged()
        }
        protocolTextView.setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle(protocolTextView.text)
                .setMessage("开通会员即表示同意会员服务协议：会员权益在有效期内可用，到期后需重新开通。")
                .setPositiveButton("知道了", null).show()
        }
        recheckVipTextView.setOnClickListener {
            ToastUtil.show(this, if (AhzyLib.isVip(requireContext())) "会员已生效" else "未查询到会员")
        }
    }

    /** Pays for the chosen product. */
    fun onClickPay(view: View) {
        handleGoodChoice(viewModel.selectedGood().value?.goodInfo, true)
    }

    /** Chooses the product, and with pay also pays for it. */
    fun handleGoodChoice(goodInfo: GoodInfo?, pay: Boolean) {
        if (goodInfo == null) {
            ToastUtil.show(this, "请选择会员套餐")
            return
        }
        viewModel.goodList()?.firstOrNull { it.goodInfo == goodInfo }?.let { viewModel.selectedGood().value = it }
        if (!pay) return
        if (AhzyBilling.pay(goodInfo)) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            ToastUtil.show(this, "支付未完成")
        }
    }

    /** Kept by pages that open the VIP page, for as long as they live. */
    class VipResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : DefaultLifecycleObserver

    companion object {
        /** The binding variable that each product row receives. */
        const val ITEM_VARIABLE = 10
        /** Opens the VIP page; when it closes, reports whether the user became VIP. */
        fun start(activity: FragmentActivity, cls: Class<out AhzyVipFragment<*, *>>, onVipError: () -> Unit, onVipCall: () -> Unit) {
            val page = Intent(activity, FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
            activity.launchForResult(ActivityResultContracts.StartActivityForResult(), page) {
                if (it.resultCode == Activity.RESULT_OK || AhzyLib.isVip(activity)) onVipCall() else onVipError()
            }
        }
    }
}
