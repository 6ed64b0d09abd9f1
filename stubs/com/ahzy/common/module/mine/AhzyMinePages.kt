// Stand-in for the maker's "mine" pages (com.ahzy.common): contact, feedback, privacy, account and
// the update check. No server is reached; each shows what its action names.
package com.ahzy.common.module.mine

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AhzyLib
import toast.ToastUtil

object AhzyMinePages {

    fun contact(activity: FragmentActivity) {
        AlertDialog.Builder(activity).setTitle("联系客服").setMessage("客服邮箱：support@example.com\n工作时间：9:00-18:00")
            .setPositiveButton("知道了", null).show()
    }

    fun feedback(activity: FragmentActivity) {
        val input = EditText(activity).apply { hint = "请描述您遇到的问题或建议" }
        AlertDialog.Builder(activity).setTitle("意见反馈").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("提交") { _, _ ->
                ToastUtil.show(activity, if (input.text.isBlank()) "请输入反馈内容" else "感谢您的反馈")
            }.show()
    }

    fun privacy(activity: FragmentActivity) {
        AlertDialog.Builder(activity).setTitle("隐私政策")
            .setMessage("我们只在您使用相应功能时申请相机、麦克风和存储权限，识别与转换的内容保存在本机。")
            .setPositiveButton("知道了", null).show()
    }

    /** The signed-in account, with signing out. */
    fun account(activity: FragmentActivity, onSignedOut: () -> Unit) {
        val user = AhzyLib.user ?: return ToastUtil.show(activity, "请先登录")
        AlertDialog.Builder(activity).setTitle("账号设置").setMessage("当前账号：" + user.nickName)
            .setNegativeButton("取消", null)
            .setPositiveButton("退出登录") { _, _ ->
                AhzyLib.user = null
                onSignedOut()
            }.show()
    }

    fun checkUpdate(activity: FragmentActivity) {
        ToastUtil.show(activity, "当前已是最新版本")
    }
}
