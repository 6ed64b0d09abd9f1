// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: the base page.
// It inflates the binding named by the subclass's VB, shows a top bar above it when enableTopBar()
// says so, and runs initView once the view exists.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.widget.TopBar
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    var mTopBar: TopBar? = null

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    open fun enableTopBar(): Boolean = true

    open fun isAdEnabled(): Boolean = true

    open fun isSwipeBackEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        if (!enableTopBar()) return mViewBinding.root
        val bar = TopBar(inflater.context) { if (!onBackPressed(true)) back() }
        mTopBar = bar
        return topBarLayout(bar, mViewBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Loads the page's data again; pages with data to load override it. */
    open fun reloadData() {}

    /** Called on every user action that should keep the page awake. */
    open fun onUserActive() {}

    /** Returns true when the page handled the back press itself. */
    open fun onBackPressed(fromBar: Boolean): Boolean = false

    fun back() {
        activity?.finish()
    }
}

/** A column with the top bar above the page's own view. */
internal fun topBarLayout(bar: TopBar, content: View): View = LinearLayout(bar.context).apply {
    orientation = LinearLayout.VERTICAL
    addView(bar)
    addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
}

/** Finds the ViewBinding type argument in the class's supertypes and calls its static inflate. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: java.lang.reflect.Type? = cls
    while (type != null) {
        if (type is ParameterizedType) {
            val binding = type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (binding != null) {
                val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                return inflate.invoke(null, inflater, parent, false) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("No ViewBinding type argument on " + cls.name)
}
