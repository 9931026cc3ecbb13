/*
 * Tests MainActivity under Robolectric against a local backend. fromLauncher goes through
 * SplashActivity and builds the MainActivity it hands over to, while main builds the screen
 * directly, as the login screen starts it. shown returns the latest visible dialog, so a test can
 * follow the start-up dialogs in turn. Private state is reached by reflection: AdInitializer's
 * ready flag, reset before and after each test, MainActivity's tabSelected list and
 * ServiceTimeManager's currentTime. The ConfigStore2 keys has_show_agreement and
 * IS_TOUCH_GUIDE_DIALOG decide whether the agreement and guide dialogs appear, so tests that are
 * not about those dialogs set both to true first.
 */
package com.dramero.driver.ui.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.InsuranceBean
import com.dramero.driver.repository.bean.LoginInfoModel
import com.dramero.driver.ui.discount.fragment.ProjectScreenFragment
import com.dramero.driver.ui.home.activity.ExpireDateActivity
import com.dramero.driver.ui.home.fragment.HomeFragment
import com.dramero.driver.ui.life.fragment.LiftFragment
import com.dramero.driver.ui.mine.fragment.MineFragment
import com.dramero.driver.ui.mine.fragment.PlaceFragment
import com.dramero.driver.ui.splash.SplashActivity
import com.dramero.driver.ui.web.WebViewActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdInitializer
import unnamed.ConfigAccessor
import unnamed.ConfigStore2
import unnamed.DateUtil
import unnamed.IdProvider2
import unnamed.NetRepositoryImpl
import unnamed.ServiceTimeManager
import unnamed.SessionManager
import java.time.Duration

/**
 * The main screen: its tabs, the start-up dialogs, the insurance reminder and the shortcut start.
 * The device has no SIM card, so the one-click login asks for no number at the start.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(18080)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        // Each test starts with a cold ad layer; going through the splash is what makes it ready.
        adLayerReady(false)
    }

    @After
    fun stop() {
        closeScreens()
        // Reset again afterwards, because the flag is static and would otherwise carry into the
        // next test.
        adLayerReady(false)
        backend.stop()
    }

    /** The ad layer's state survives between tests; a test starts from a cold layer. */
    private fun adLayerReady(ready: Boolean) =
        AdInitializer::class.java.getDeclaredField("ready").apply { isAccessible = true }.setBoolean(null, ready)

    /**
     * Moves the looper clock on, one second by default, so delayed posts such as the splash
     * hand-off and dialog timers run.
     */
    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The launcher (or the shortcut) starts the splash, which hands over to the main screen. */
    private fun fromLauncher(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): ActivityController<MainActivity> {
        // The splash is built from the launcher intent by default, or from a shortcut's intent
        // when one is passed.
        val splash = open(SplashActivity::class.java, intent).get()
        idle()
        // The splash must have started MainActivity within that second; its intent, extras
        // included, is then built into a real screen.
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return open(MainActivity::class.java, main).also { idle() }
    }

    /** Started as the login screen starts it. */
    private fun main(): MainActivity = open(MainActivity::class.java, Intent(app, MainActivity::class.java)).get().also { idle() }

    /**
     * Dialogs that have been dismissed are skipped, so null means no dialog is on screen.
     */
    private fun shown(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun tapLink(view: TextView, link: String) {
        // Finds the one clickable span whose text equals the link and calls its onClick, as a tap
        // on that part of the text would; single fails if none or several match.
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(view)
    }

    @Test
    fun afterTheSplashFiveTabsShowTheirPagesFirstSelectionsPassTheInterstitialGateBackTwiceLeaves() {
        // With both keys stored no start-up dialog covers the tabs, and zeroing the server clock
        // lets the later wait detect a fresh fetch.
        ConfigStore2.put("has_show_agreement", true)
        ConfigStore2.put("IS_TOUCH_GUIDE_DIALOG", true)
        ServiceTimeManager.setCurrentTime(0)
        val controller = fromLauncher()
        val main = controller.get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        val pager = main.findViewById<ViewPager2>(R.id.vp_fragments)
        fun title(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_des)
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.iv_tab).drawable).createdFromResId
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
        // position.
        fun page(i: Int): Fragment = main.supportFragmentManager.findFragmentByTag("f$i")!!
        // the gate remembers a tab once its interstitial has closed
        @Suppress("UNCHECKED_CAST")
        fun gatePassed() = MainActivity::class.java.getDeclaredField("tabSelected").apply { isAccessible = true }.get(main) as List<Boolean>

        assertEquals(listOf("首页", "服务", "打卡", "投屏", "我的"), (0..4).map { title(it).text.toString() })
        assertEquals(R.drawable.icon_main_tab_0_select, icon(0))
        assertEquals(R.drawable.icon_main_tab_2_default, icon(2))
        assertTrue(title(0).isSelected)
        assertEquals(listOf(HomeFragment::class.java, LiftFragment::class.java, PlaceFragment::class.java, ProjectScreenFragment::class.java,
            MineFragment::class.java), (0..4).map { page(it).javaClass })
        assertTrue(page(0).isResumed)

        // After the splash the ad layer is ready on channel 003: no interstitial on a tab.
        tabs.getTabAt(2)!!.view.performClick()
        idle()
        // Tab 0 counts as passed from the start; tab 2 stays unmarked, because no interstitial was
        // shown and closed for it.
        assertEquals(2, pager.currentItem)
        assertTrue(page(2).isResumed)
        assertFalse(page(0).isResumed)
        assertEquals(R.drawable.icon_main_tab_2_select, icon(2))
        assertEquals(R.drawable.icon_main_tab_0_default, icon(0))
        assertTrue(title(2).isSelected && !title(0).isSelected)
        assertEquals(listOf(true, false, false, false, false), gatePassed())

        // Otherwise the first selection of a tab goes through the interstitial.
        adLayerReady(false)
        // With the layer cold, tabs 3 and 4 each go through an interstitial and are marked in
        // turn.
        tabs.getTabAt(3)!!.view.performClick()
        idle()
        assertTrue(page(3).isResumed)
        assertEquals(listOf(true, false, false, true, false), gatePassed())
        tabs.getTabAt(4)!!.view.performClick()
        idle()
        assertTrue(page(4).isResumed)
        assertEquals(listOf(true, false, false, true, true), gatePassed())

        // The server's clock is fetched on each resume.
        waitUntil("server time") { clock() > 0 }
        // The fetched time must be within a minute of the local clock, which shows it is a current
        // time from the server.
        assertTrue(Math.abs(clock() - System.currentTimeMillis()) < 60_000)
        // Zeroed again, so only a fresh fetch after the pause and resume ends the next wait.
        ServiceTimeManager.setCurrentTime(0)
        controller.pause().resume()
        waitUntil("server time again") { clock() > 0 }

        // Three seconds pass first, so no earlier back press is still inside the exit window.
        idle(3000)
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // After 2.5 s the window has closed, so this press only shows the toast again; the third
        // press, 1.5 s later, falls inside the window and finishes the screen.
        idle(2500)
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        idle(1500)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * getLong takes the Kotlin object ServiceTimeManager itself as the receiver.
     */
    private fun clock() = ServiceTimeManager::class.java.getDeclaredField("currentTime").apply { isAccessible = true }.getLong(ServiceTimeManager)

    @Test
    fun theGuideThenTheAgreementEachStoredOnceAcceptedAndItsLinksOpenThePages() {
        val first = main()
        // The guide first; closed without taking it, it is not stored.
        val guide = shown()!!
        // Closing the guide with its close button moves on to the agreement, and the guide key
        // stays false.
        guide.findViewById<View>(R.id.iv_close).performClick()
        idle()
        val agreement = shown()!!
        val links: TextView = agreement.findViewById(R.id.tv_agreement)
        tapLink(links, "《用户协议》")
        // Each link starts WebViewActivity with its page in the url extra.
        assertEquals(ConfigAccessor.getUserAgreementUrl(), shadowOf(first).nextStartedActivity.also {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
        }.getStringExtra("url"))
        idle(600) // the screen drops a second start of the same page within 500 ms
        tapLink(links, "《隐私协议》")
        assertEquals(ConfigAccessor.getFestivalLabel(), shadowOf(first).nextStartedActivity.getStringExtra("url"))
        // The box is ticked before allowing; then the dialog closes and has_show_agreement is
        // stored as true.
        agreement.findViewById<TextView>(R.id.check_box).performClick()
        agreement.findViewById<TextView>(R.id.tv_allow).performClick()
        idle()
        assertFalse(agreement.isShowing)
        assertNull(shown())
        assertTrue(ConfigStore2.get("has_show_agreement", false))
        assertFalse(ConfigStore2.get("IS_TOUCH_GUIDE_DIALOG", false))

        // Next start: the guide again, taken this time (after its reward ad); the agreement no more.
        main()
        shown()!!.findViewById<View>(R.id.ll_get).performClick()
        idle()
        assertNull(shown())
        assertTrue(ConfigStore2.get("IS_TOUCH_GUIDE_DIALOG", false))

        // A third start finds both keys stored and shows no dialog.
        main()
        assertNull(shown())
    }

    @Test
    fun dueInsuranceOfALoggedInUserIsRemindedAndEditingOpensTheExpiryScreenAfterTheRewardAd() {
        ConfigStore2.put("has_show_agreement", true)
        ConfigStore2.put("IS_TOUCH_GUIDE_DIALOG", true)
        val repository = NetRepositoryImpl()
        // Due three days ahead (3 × 86,400,000 ms), formatted as the app formats dates, so the
        // reminder's text compares equal.
        val due = DateUtil.formatDate(System.currentTimeMillis() + 3 * 86_400_000L)
        backend.bindOneClickToken("gw-token-9", "13700000009")
        // Logs in and saves the insurance through the app's own repository against the backend, so
        // the next start finds a logged-in user with a due date.
        runBlocking {
            val login = repository.doMobileCodeLogin(hashMapOf("accessToken" to "gw-token-9")) as Result.Success<LoginInfoModel?>
            SessionManager.instance.saveLoginInfo(login.data!!)
            repository.saveInsuranceManage(hashMapOf("traffic_date" to due, "traffic_plate" to "京A12345"))
        }

        val main = main()
        // The reminder is told apart from other dialogs by its date view, which appears once the
        // insurance answer is handled.
        waitUntil("reminder") { shown()?.findViewById<TextView>(R.id.tv_jiaoqiang_date) != null }
        val reminder = shown()!!
        assertEquals(due, reminder.text(R.id.tv_jiaoqiang_date))
        // Here tv_cancel is the edit action: after the reward ad it opens ExpireDateActivity with
        // the insurance model.
        reminder.findViewById<TextView>(R.id.tv_cancel).performClick()
        waitUntil("expiry screen") { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ExpireDateActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(due, started.getParcelableExtra<InsuranceBean>("ARGUMENT_MODEL")!!.traffic_date)
        // Handling the reminder ends with an updateInsuranceTips call; after it, the next start
        // shows no reminder.
        assertEquals("tool/updateInsuranceTips {is_tips=2}", backend.calls().last())

        // Reminded once: the next start asks again and shows nothing.
        main()
        // Waiting until the insurance request is the latest call, then idling, makes sure its
        // answer was handled before checking that no dialog is shown.
        waitUntil("insurance asked again") { backend.calls().last() == "tool/getInsuranceManage {}" }
        idle()
        assertNull(shown())
    }

    @Test
    fun theShortcutAsksToDeleteTheAppOpensTheSystemUninstallAndCancelGoesToTheStartupDialogs() {
        ConfigStore2.put("has_show_agreement", true)
        // The agreement is stored but the guide is not; the launcher start readies the ad layer,
        // which adds the dynamic shortcut.
        fromLauncher()
        // The ready ad layer offers the shortcut; the launcher starts its intent.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single().intent
        // The shortcut's intent carries IdProvider2.EXTRA_KEY, and a start from it opens the
        // delete prompt.
        assertTrue(shortcut.hasExtra(IdProvider2.EXTRA_KEY))

        val main = fromLauncher(shortcut).get()
        var confirm = shown()!!
        assertEquals("温馨提示" to "是否确认删除应用？", confirm.text(R.id.tv_title) to confirm.text(R.id.tv_content))
        confirm.findViewById<TextView>(R.id.tv_sure).performClick()
        // Confirming starts the system uninstall of this package as a new task kept out of
        // recents.
        val uninstall = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals(Uri.parse("package:" + app.packageName), uninstall.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, uninstall.flags)

        fromLauncher(shortcut)
        confirm = shown()!!
        // The number of dialogs before the cancel lets the dialog that cancel opens be picked out
        // from those shown after it.
        val before = ShadowDialog.getShownDialogs().size
        confirm.findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        // After cancel the start-up dialogs follow; the one shown is the guide, recognised by its
        // ll_get button.
        assertTrue(ShadowDialog.getShownDialogs().drop(before).single().findViewById<View>(R.id.ll_get).isShown)
    }
}
