// Stand-in for the maker's framework (com.ahzy.base), which no package registry serves: the one
// activity that hosts every page started with ActivityStarter.startFragment.
package com.ahzy.base.arch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = supportFragmentManager.findFragmentById(CONTAINER_ID) as? BaseVMFragment<*, *>
                if (page?.onBackPressed(false) != true) finish()
            }
        })
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        private const val CONTAINER_ID = 0x7f0f0001
    }
}
