// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: the base
// activity, the same as BaseVMFragment for a whole screen.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ahzy.base.widget.TopBar

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    var mTopBar: TopBar? = null

    open fun enableTopBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(javaClass, layoutInflater, null)
        if (enableTopBar()) {
            val bar = TopBar(this) { finish() }
            mTopBar = bar
            setContentView(topBarLayout(bar, mViewBinding.root))
        } else {
            setContentView(mViewBinding.root)
        }
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
}
