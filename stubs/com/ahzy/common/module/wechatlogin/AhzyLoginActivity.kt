// Stand-in for the maker's WeChat login page (com.ahzy.common), which no package registry serves.
// WeChat cannot be reached, so its button signs in a local user, who is not VIP.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.ahzy.base.util.launchForResult
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User

class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = intent.getStringExtra(EXTRA_HINT); textSize = 18f })
            addView(TextView(context).apply {
                text = "微信登录"
                textSize = 18f
                setPadding(48, 32, 48, 32)
                setBackgroundColor(0xFF07C160.toInt())
                setTextColor(0xFFFFFFFF.toInt())
                setOnClickListener {
                    signIn()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        })
    }

    /** Kept by pages that open the login page, for as long as they live. */
    class LoginResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : DefaultLifecycleObserver

    companion object {
        private const val EXTRA_HINT = "hint"

        /** Signs in the local user, keeping a VIP state that is already there. */
        fun signIn() {
            AhzyLib.user = AhzyLib.user ?: User("微信用户", "", false, "")
        }

        /** Opens the login page; a sign-in reports onLoginCall, a failed one onWxLoginError. */
        fun start(activity: FragmentActivity, hint: String, onWxLoginError: () -> Unit, onLoginCall: () -> Unit) {
            val page = Intent(activity, AhzyLoginActivity::class.java).putExtra(EXTRA_HINT, hint)
            activity.launchForResult(ActivityResultContracts.StartActivityForResult(), page) {
                when {
                    it.resultCode == Activity.RESULT_OK && AhzyLib.user != null -> onLoginCall()
                    it.resultCode == Activity.RESULT_OK -> onWxLoginError()
                }
            }
        }
    }
}
