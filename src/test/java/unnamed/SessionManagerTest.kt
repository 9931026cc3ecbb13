/*
 * Robolectric test that SessionManager.instance reads its state from the stored login. Saving a
 * LoginInfoModel makes the token, the user id 7 as the text "7" and the VIP flag visible.
 * Overwriting the LoginInfo entry of ConfigStore2.store with an empty string then ends both the
 * login and VIP.
 */
package unnamed

import com.dramero.driver.repository.bean.LoginInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SessionManagerTest {

    @Test
    fun loginStoresSessionAndVipLogoutEndsBoth() {
        val session = SessionManager.instance
        assertFalse(session.isLoggedIn)
        val login = LoginInfoModel(null, null, "driver", null, "tk-9", "13800000000", null, null, null, null, null,
            7, null, "2099-01-01", false, true, null)

        session.saveLoginInfo(login)

        assertTrue(session.isLoggedIn)
        assertEquals("tk-9", session.token)
        assertEquals("7", session.userId)
        assertTrue(session.isVip)

        // the app's logout clears only the stored login
        ConfigStore2.store.save("LoginInfo", "")

        assertFalse(session.isLoggedIn)
        assertFalse(session.isVip)
    }
}
