// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: a list
// adapter that inflates each row's data binding and hands it the row's item.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

abstract class BaseAdapter<T, VB : ViewDataBinding>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val variableId: Int
) : ListAdapter<T, BaseViewHolder<VB>>(itemCallback) {

    /** The chosen row's item, which rows can show as chosen. */
    var selected: T? = null

    var onItemClick: ((T) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.root.isSelected = item == selected
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        holder.binding.executePendingBindings()
    }
}
