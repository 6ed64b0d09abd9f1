/*
 * Hosts the home and mine fragments in one container and switches between them by showing one and
 * hiding the other, so each keeps its views and state while hidden. The tabs list and TAGS share
 * one order, index 0 for home and 1 for mine, and select uses that index for both.
 */
package com.solveto.scanningallpurposeworkableversion.vest3.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solveto.scanningallpurposeworkableversion.R
import com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment

/** The main screen: the home and mine pages as two tabs. */
class VestMainActivity : AppCompatActivity() {

    private val tabs by lazy { listOf<TextView>(findViewById(R.id.tabHome), findViewById(R.id.tabMine)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vest_main)
        // Only a fresh start adds the fragments. After recreation, the fragment manager has
        // already restored them under the same tags, and adding them again would stack duplicates.
        // commitNow makes them findable by tag for select(0) below.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, VestHomeFragment(), TAGS[0])
                .add(R.id.container, VestMineFragment(), TAGS[1])
                .commitNow()
        }
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { select(i) } }
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        TAGS.forEachIndexed { i, tag ->
            val page: Fragment = supportFragmentManager.findFragmentByTag(tag)!!
            if (i == index) transaction.show(page) else transaction.hide(page)
            tabs[i].isSelected = i == index
        }
        transaction.commitNow()
    }

    companion object {
        private val TAGS = listOf("home", "mine")

        fun start(context: Context) {
            context.startActivity(Intent(context, VestMainActivity::class.java))
        }
    }
}
