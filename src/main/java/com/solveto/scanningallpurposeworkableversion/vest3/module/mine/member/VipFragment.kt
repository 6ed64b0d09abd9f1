/*
 * Shows the membership purchase screen on top of AhzyVipFragment: it hands the base class its
 * views, item layout and list settings, loads the view model's data and keeps the discount text in
 * step with the selected good. Two decorative strips loop endlessly by reporting a huge item
 * count, starting mid-range and being nudged sideways by a coroutine every 30 ms. Back navigation
 * is intercepted to show a dialog that offers the first good with reducedSwitch set, where closing
 * finishes the activity and paying passes that good to handleGoodChoice.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.util.ActivityStarter
import com.ahzy.base.widget.IndexDividerItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.databinding.DialogVipBackBinding
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVipBinding
import com.solveto.scanningallpurposeworkableversion.databinding.ItemVipScrollBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DimenUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    override val protocolTextView: TextView get() = mViewBinding.protocolTextView

    override val recheckVipTextView: TextView get() = mViewBinding.recheckVipTextView

    override val recyclerView: RecyclerView get() = mViewBinding.recyclerView

    override val itemLayoutId: Int get() = R.layout.item_vip

    companion object {
        fun startVipPage(any: Any) {
            ActivityStarter.of(any).startFragment(VipFragment::class.java)
        }

        fun startVipPageWithCallback(any: Any, function: () -> Unit) {
            // Like startVipPage, but tags the start with REQUEST_CODE and passes function along to
            // ActivityStarter.
            ActivityStarter.of(any).requestCode(REQUEST_CODE).startFragment(VipFragment::class.java, function)
        }

        const val REQUEST_CODE = 1103
    }

    override val viewModel: VipViewModel by viewModel()

    override val pageSize: Int get() = 26

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        initRecyclerViews()

        viewModel.loadData()

        viewModel.selectedGood().observe(viewLifecycleOwner) {
            // Discount is original minus real price, computed on BigDecimal built from each
            // price's string form so decimals subtract exactly; for example 68.0 and 38.8 give
            // "￥29.2" rather than a binary floating remainder.
            viewModel.discountText().value = "￥"+ BigDecimal(it.goodInfo.originalPrice.toString()).subtract(BigDecimal(it.goodInfo.realPrice.toString()))
        }
    }

    fun initRecyclerViews() {
        // The strips differ only in speed: rv1 moves 6 px per tick and rv2 moves 8 px, so they
        // drift at different rates.
        setupScrollList(mViewBinding.rv1, 6)
        setupScrollList(mViewBinding.rv2, 8)
    }

    fun setupScrollList(recyclerView: RecyclerView, scrollX: Int) {
        recyclerView.addItemDecoration(
            IndexDividerItemDecoration(context, 0).withDrawable(ShapeDrawable().apply {
                paint.color = Color.TRANSPARENT
                // A transparent drawable 10 dp wide acts as a blank gap between strip items.
                intrinsicWidth = DimenUtil.dp2px(recyclerView.context, 10)
            })
        )
        recyclerView.adapter = object : BaseAdapter<String, ItemVipScrollBinding>(
            ListHelper.defaultItemCallback(),
            26
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_vip_scroll

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: BaseViewHolder<ItemVipScrollBinding>,
                position: Int
            ) {
                // Because getItemCount reports Int.MAX_VALUE, the position is wrapped onto the
                // real list; with 5 names, position 12 binds item 2.
                super.onBindViewHolder(holder, position % viewModel.nameList().size)
                // Avatar, name and type are drawn at random on each bind, so a rebound position
                // can show different content.
                holder.binding.ivHead.setImageResource(viewModel.avatarList().random())
                holder.binding.tvName.text = viewModel.nameList().random()
                holder.binding.tvType.text = "成为${viewModel.vipTypeList().random()}"
            }

            override fun getItemCount(): Int = Int.MAX_VALUE
        }.apply { submitList(viewModel.nameList()) }
        // Starting near the middle of the range leaves over a billion positions ahead, so the
        // rightward scroll does not reach the end in practice.
        recyclerView.scrollToPosition(Int.MAX_VALUE / 2)
        // Shifts the strip scrollX pixels every 30 ms without end; the loop stops only when the
        // launching scope is cancelled, since delay is a cancellation point.
        launch {
            delay(30)
            while (true) {
                recyclerView.scrollBy(scrollX, 0)
                delay(30)
            }
        }
    }

    /**
     * Always consumes the back press, so leaving the page goes through the back dialog.
     */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        showBackDialog()
        return true
    }

    override fun configureLayoutManager(rv: RecyclerView) {
        // A one-span horizontal staggered grid lays the goods out as a single horizontal row.
        rv.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun showBackDialog() {
        // recItem is null when goodList is null or no good is flagged; the pay button then passes
        // null to handleGoodChoice.
        val recItem = viewModel.goodList()?.firstOrNull { it.goodInfo.reducedSwitch == true }
        bindDialog<DialogVipBackBinding> {
            setWidthScale(0.86f)
            setDimAmount(0.8f)
            setOutsideCancelable(false)
            // Neither an outside touch nor back dismisses the dialog, so the user must press close
            // or pay.
            setBackCancelable(false)
            setLayoutId(R.layout.dialog_vip_back)
            setAction { binding, dialog ->
                binding.lifecycleOwner = this@bindDialog
                binding.vm = viewModel
                binding.item = recItem
                binding.onClickClose = View.OnClickListener {
                    dialog?.dismiss()
                    activity?.finish()
                }
                binding.onClickPay = View.OnClickListener {
                    handleGoodChoice(recItem?.goodInfo, true)
                    dialog?.dismiss()
                }
            }
        }.show(requireActivity())
    }

}
