/*
 * Robolectric test of AccountActivity's submit button: with an empty input the page stays open,
 * and with a name it finishes with result code 1 and a JSON string extra named result, whose
 * account must be a UUID and whose phoneNumber is eleven asterisks.
 */
package tallario

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.idsmanager.tallario.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @Test
    fun emptyInputStaysAndANameAnswersWithANewAccount() {
        val page = Robolectric.buildActivity(AccountActivity::class.java, Intent()).setup().get()
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertFalse(page.isFinishing)

        page.findViewById<EditText>(R.id.et_input).setText("driver")
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(page.isFinishing)
        assertEquals(1, shadowOf(page).resultCode)
        val result = JSONObject(shadowOf(page).resultIntent.getStringExtra("result")!!)
        // Throws IllegalArgumentException, failing the test, unless account parses as a UUID.
        UUID.fromString(result.getString("account"))
        assertEquals("***********", result.getString("phoneNumber"))
    }
}
