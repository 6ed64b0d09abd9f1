// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: starts a
// page from a Fragment, an Activity or a Context, with extras and an optional request code, or
// with a callback for when the page returns.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.FragmentHostActivity

class ActivityStarter private constructor(private val source: Any) {

    private val extras = Bundle()
    private var requestCode = -1

    fun putExtra(key: String, value: Any?): ActivityStarter = apply { extras.putAll(bundleOf(key to value)) }

    fun requestCode(code: Int): ActivityStarter = apply { requestCode = code }

    /** Opens the fragment as a page of its own; the extras become its arguments. */
    fun startFragment(cls: Class<out Fragment>, onReturn: (() -> Unit)? = null) {
        start(Intent(context(), FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name), onReturn)
    }

    fun startActivity(cls: Class<out Activity>) {
        start(Intent(context(), cls))
    }

    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        is Context -> source
        else -> throw IllegalArgumentException("Cannot start a page from " + source.javaClass.name)
    }

    private fun start(intent: Intent, onReturn: (() -> Unit)? = null) {
        intent.putExtras(extras)
        val host = (source as? Fragment)?.requireActivity() ?: source as? FragmentActivity
        when {
            onReturn != null && host != null -> host.launchForResult(ActivityResultContracts.StartActivityForResult(), intent) { onReturn() }
            source is Fragment && requestCode >= 0 -> source.startActivityForResult(intent, requestCode)
            source is Fragment -> source.startActivity(intent)
            source is Activity && requestCode >= 0 -> source.startActivityForResult(intent, requestCode)
            source is Activity -> source.startActivity(intent)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun of(any: Any): ActivityStarter = ActivityStarter(any)
    }
}
