/*
 * Checks the app shell end to end under Robolectric: the launcher splash and its timed hand-off,
 * the guide path chosen by the ad policy, the home tabs, the feature cards with their VIP gate,
 * and the login on the mine page. Robolectric does not start activities from intents. Each test
 * therefore reads the intent the app started, builds the next activity itself, and moves the main
 * looper clock forward so timed steps run. AdPolicy.enabledKeys and AhzyLib.user are static and
 * are reset after every test.
 */
package com.solveto.scanningallpurposeworkableversion

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.AdPolicy
import com.ixbedor.commontool.tool.ruler.RulerFragment
import com.ixbedor.scan.module.start.StartScanFragment
import com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.guide.VestGuidePageFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.main.VestMainActivity
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment
import com.solveto.scanningallpurposeworkableversion.vest3.module.splash.VestSplashActivity
import org.junit.After
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.Pages
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShellTest {

    private val pages = Pages()

    @After
    fun close() {
        AdPolicy.enabledKeys.clear()
        AhzyLib.user = null
        pages.close()
    }

    /**
     * Runs due main-looper tasks while moving the clock forward by the given milliseconds. Splash
     * timers and tab changes progress through this.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun main(): VestMainActivity = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()

    /**
     * Finds the home page by its fragment tag "home" in the main activity. A wrong tag fails the
     * cast.
     */
    private fun home(main: VestMainActivity) = main.supportFragmentManager.findFragmentByTag("home") as VestHomeFragment

    @Test
    fun launcherShowsProgressThenTheHomeTab() {
        val launch = pages.app.packageManager.getLaunchIntentForPackage(pages.app.packageName)!!
        // The manifest's launcher is SplashActivity, not the vest splash.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idleFor(1500)
        // After 1.5 s the progress bar is part way, strictly between 0 and 100.
        assertTrue(splash.findViewById<android.widget.SeekBar>(R.id.sb_progress).progress in 1..99)
        // By 3.5 s in total the splash has finished and started VestMainActivity.
        idleFor(2000)
        assertTrue(splash.isFinishing)
        assertEquals(VestMainActivity::class.java.name, shadowOf(pages.app).nextStartedActivity.component!!.className)
        val home = home(main())
        assertTrue(home.isVisible)
        assertEquals(1, home.viewModel.index.value)
        assertTrue(pages.texts(home.mViewBinding.root).containsAll(listOf("文字识别", "拍照翻译")))
    }

    @Test
    fun vestSplashGoesToTheMainScreenOrTheGuideAsThePolicySays() {
        val plainSplash = Robolectric.buildActivity(VestSplashActivity::class.java).setup()
        val plain = plainSplash.get()
        idleFor(3500)
        assertTrue(plain.isFinishing)
        assertEquals(VestMainActivity::class.java.name, shadowOf(pages.app).nextStartedActivity.component!!.className)
        // Once destroyed, the splash's progress timer posts nothing more.
        plainSplash.pause().stop().destroy()
        pages.idle()
        // Real time also passes, so work posted from other threads after the destroy would show up
        // as a non-idle looper.
        Thread.sleep(200)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)

        // Once a policy key is enabled, the same splash goes to the guide page instead. The
        // guide's 立即体验 button then starts the main screen and closes the guide's host.
        AdPolicy.enabledKeys.add("")
        val guided = Robolectric.buildActivity(VestSplashActivity::class.java).setup().get()
        idleFor(3500)
        assertTrue(guided.isFinishing)
        val guide = pages.next() as VestGuidePageFragment
        pages.click(guide.mViewBinding.root, "立即体验")
        assertEquals(VestMainActivity::class.java.name, shadowOf(pages.app).nextStartedActivity.component!!.className)
        assertTrue(pages.activity.isFinishing)
    }

    @Test
    fun tabClickMovesTheIndexAndWhatIsShown() {
        val home = home(main())
        val root = home.mViewBinding.root
        // The 文档工具 tab sets index 2 and shows its tools, and 文字识别 no longer appears in any visible
        // view. 扫描识别 sets index 1 again.
        pages.click(root, "文档工具")
        idleFor(50)
        assertEquals(2, home.viewModel.index.value)
        assertTrue(pages.find(root, "PDF转Word").isShown)
        assertTrue(ArrayList<View>().also { root.findViewsWithText(it, "文字识别", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        pages.click(root, "扫描识别")
        idleFor(50)
        assertEquals(1, home.viewModel.index.value)
        assertTrue(pages.find(root, "文字识别").isShown)
    }

    @Test
    fun leavingTheHomeAtOnceDropsItsBusRegistrationAndPendingVipCheck() {
        // The activity is only created and started, never resumed, to model leaving at once. After
        // stop and destroy, the 300 ms idle lets any pending check run, and the home page must be
        // off the EventBus.
        val main = Robolectric.buildActivity(VestMainActivity::class.java).create().start()
        val home = home(main.get())
        assertTrue(EventBus.getDefault().isRegistered(home))
        main.stop().destroy()
        idleFor(300)
        assertFalse(EventBus.getDefault().isRegistered(home))
    }

    /** The card's label lies over its bound image; the image takes the click. */
    private fun clickFeature(root: View, label: String) {
        ((pages.find(root, label).parent as ViewGroup).getChildAt(0)).performClick()
        pages.idle()
    }

    @Test
    fun gatedFeaturesGoThroughTheVipPageAndTheRewardDialogFreeOnesOpenDirectly() {
        val main = main()
        val root = home(main).mViewBinding.root
        // 文字识别 is free and opens StartScanFragment with no VIP page in between.
        clickFeature(root, "文字识别")
        assertEquals(StartScanFragment::class.java, pages.next()!!.javaClass)

        // Each gated card opens VipFragment for a result. Returning without paying shows a dialog,
        // and 3.5 s later the card's own page opens. The order matters: 直尺 is on the 文档工具 tab, so
        // the tabs are switched before it is clicked by label, and Word转PDF after it is found on
        // the tab already shown.
        for ((label, page) in listOf("数字识别" to AiNumberFragment::class.java, "表格识别" to StartScanFragment::class.java,
                "证件扫描" to StartScanFragment::class.java,
                "直尺" to RulerFragment::class.java, "Word转PDF" to ConvertFragment::class.java)) {
            if (label == "直尺") {
                pages.click(root, "文档工具")
                idleFor(50)
                pages.click(root, label)
            } else clickFeature(root, label)
            val vip = shadowOf(main).nextStartedActivityForResult
            assertEquals(VipFragment::class.java.name, vip.intent.getStringExtra("fragment_class"))
            shadowOf(main).receiveResult(vip.intent, Activity.RESULT_CANCELED, null)
            pages.idle()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            idleFor(3500)
            assertEquals(page, pages.next()!!.javaClass)
        }
    }

    @Test
    fun minePageAsksToLogInThenShowsTheUser() {
        val main = main()
        // The 我的 tab shows the mine page, tagged "mine", which offers 立即登录 while no user is set.
        pages.click(main.window.decorView, "我的")
        val mine = main.supportFragmentManager.findFragmentByTag("mine") as VestMineFragment
        assertTrue(mine.isVisible)
        assertTrue(pages.texts(mine.mViewBinding.root).contains("立即登录"))
        pages.click(mine.mViewBinding.root, "立即登录")
        val login = shadowOf(main).nextStartedActivityForResult
        val loginPage = Robolectric.buildActivity(com.ahzy.common.module.wechatlogin.AhzyLoginActivity::class.java, login.intent).setup().get()
        pages.click(loginPage.window.decorView, "微信登录")
        // The login activity is driven only as far as its 微信登录 click. The OK result is then handed
        // back to the main activity, after which the page shows the user name and the member line.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null)
        pages.idle()
        val shown = pages.texts(mine.mViewBinding.root)
        assertTrue(shown.contains("微信用户"))
        assertTrue(shown.contains("畅享免费面积测量，精准提取文字"))
    }
}
