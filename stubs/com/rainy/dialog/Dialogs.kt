// Stand-in for the com.rainy.dialog library, which no package registry serves: dialogs as
// DialogFragments, and a small DSL that binds a layout and sets how the dialog behaves.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

open class BaseDialog : DialogFragment() {

    fun show(activity: FragmentActivity) {
        if (!isAdded) showNow(activity.supportFragmentManager, javaClass.name)
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}

/** A dialog that inflates its layout, binds it with VB and hands the binding to its action. */
class BindDialog<VB : ViewBinding>(private val bindingClass: Class<VB>) : BaseDialog() {

    private var widthScale = 0f
    private var dimAmount = -1f
    private var outsideCancelable = true
    private var backCancelable = true
    private var layoutId = 0
    private var action: ((VB, Dialog?) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setWidthScale(scale: Float) { widthScale = scale }

    fun setDimAmount(amount: Float) { dimAmount = amount }

    fun setOutsideCancelable(cancelable: Boolean) { outsideCancelable = cancelable }

    fun setBackCancelable(cancelable: Boolean) { backCancelable = cancelable }

    fun setLayoutId(id: Int) { layoutId = id }

    fun setAction(action: (VB, Dialog?) -> Unit) { this.action = action }

    fun setOnDismiss(onDismiss: () -> Unit) { this.onDismiss = onDismiss }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = backCancelable
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(outsideCancelable) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as VB
        action?.invoke(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        if (widthScale > 0) window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        if (dimAmount >= 0) window.setDimAmount(dimAmount)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}

inline fun <reified VB : ViewBinding> bindDialog(block: BindDialog<VB>.() -> Unit): BindDialog<VB> =
    BindDialog(VB::class.java).apply(block)
