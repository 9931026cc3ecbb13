/*
 * Drives the account screen through cancelling a log-out, logging out and deregistering. Each test
 * runs against a BackendServer on port 18080, started before the test and stopped after it. login
 * goes through the app's own NetRepositoryImpl: it requests an SMS code, reads that code back from
 * the server, registers with it and saves the result into SessionManager, the session the screen
 * reads. confirm opens a fresh screen and taps a button. It then answers whichever dialog was
 * shown last and drains the main looper, so the click's effects land before the asserts.
 */
package com.dramero.driver.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.LoginInfoModel
import com.dramero.driver.ui.mine.activity.AccountManagerActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NetRepositoryImpl
import unnamed.SessionManager

@RunWith(RobolectricTestRunner::class)
class AccountManagerActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(18080)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** Logs in by SMS code through the app's repository, as the login screen does. */
    private fun login(mobile: String) = runBlocking {
        val repository = NetRepositoryImpl()
        repository.sendVerifyCode(hashMapOf("mobile" to mobile))
        val info = repository.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to backend.lastCodeFor(mobile)))
        // The cast assumes registration returned Result.Success; any other result throws here and
        // fails the test at the login step.
        SessionManager.instance.saveLoginInfo((info as Result.Success<LoginInfoModel?>).data)
    }

    /** Opens the account screen, taps [button] and answers the confirm dialog with [choice]. */
    private fun confirm(button: Int, choice: Int): AccountManagerActivity {
        val account = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        account.findViewById<View>(button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return account
    }

    @Test
    fun logOutAndDeregisterEachAfterConfirming() {
        val loggedOut = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        // This runs before any login, so the session starts empty and the log-out button is
        // hidden.
        assertEquals(View.GONE, loggedOut.findViewById<View>(R.id.tv_logout).visibility)

        login("13600000004")
        backend.setVip("13600000004", false)
        login("13600000004")
        assertTrue(SessionManager.instance.isVip)
        val kept = confirm(R.id.tv_logout, R.id.tv_cancel)
        // Cancelling keeps the session. The nickname shown ends in the phone number's last four
        // digits, 0004 for 13600000004.
        assertEquals("用户0004", kept.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertFalse(kept.isFinishing)
        assertTrue(SessionManager.instance.isLoggedIn)

        // Confirming logs out locally: the screen finishes and the session drops both the login
        // and the VIP state.
        val out = confirm(R.id.tv_logout, R.id.tv_sure)
        assertTrue(out.isFinishing)
        assertFalse(SessionManager.instance.isLoggedIn)
        assertFalse(SessionManager.instance.isVip)

        login("13600000004")
        val gone = confirm(R.id.layout_logoff, R.id.tv_sure)
        // Deregistration waits on a network call, so one looper idle is not enough and the test
        // polls with waitUntil.
        waitUntil("deregistered") { gone.isFinishing }
        // The unregister request must be the last call the server saw, so nothing is sent after
        // it.
        assertTrue(backend.calls().last().startsWith("tool/unregister"))
        assertFalse(SessionManager.instance.isLoggedIn)
        // the server has forgotten the user: the same phone starts a new account
        login("13600000004")
        // A user id different from the first login's shows the server registered the number afresh
        // instead of reusing the removed account.
        assertEquals("2", SessionManager.instance.userId)
    }
}
