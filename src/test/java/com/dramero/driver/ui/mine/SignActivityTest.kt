/*
 * Tests the check-in note screen for one place id, whose notes are read and written through
 * PlaceSignStore, and then the places tab that shows them. open starts the screen with a place
 * title and id. pick taps a photo slot, checks that the picker started with a two-photo limit and
 * passes the given paths to the callback the screen registered. answer reads the last dialog's
 * title and taps one of its buttons. The store keeps its state between the screens within the
 * test, so each step sees what the one before it saved.
 */
package com.dramero.driver.ui.mine

import com.dramero.driver.ui.TabHost
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.ui.mine.activity.SignActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.safecarfy.guest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PlaceSignStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignActivityTest {
    private fun open(id: String, place: String): SignActivity = Robolectric.buildActivity(SignActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SignActivity::class.java).putExtra("title", place).putExtra("id", id)).setup().get()

    private fun SignActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SignActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Taps [id] and answers as the picker does: the picked images go to the callback the screen registered. */
    private fun SignActivity.pick(id: Int, vararg paths: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // the picker ignores taps 600 ms apart
        tap(id)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        val picker = SelectorProviders.getInstance().selectorConfig
        assertEquals(2, picker.maxSelectNum)
        // Only realPath is set on each picked item, and that path is what the store later holds.
        picker.onResultCallListener.onResult(ArrayList(paths.map { LocalMedia().apply { realPath = it } }))
    }

    /** Answers the confirm dialog on screen with the button [id]; returns its title. */
    private fun answer(id: Int): String {
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.tv_title).text.toString()
        dialog.findViewById<View>(id).performClick()
        return title
    }

    /**
     * Gives content, image list and draft flag as one Triple, or null when the store has no note
     * for the id.
     */
    private fun stored(id: String) = PlaceSignStore.INSTANCE.getSign(id)?.let { Triple(it.content, it.imageList, it.isTemp) }

    @Test
    fun aNoteWithPhotosIsSavedSubmittedEditedAndDeletedAndTheTabShowsTheCheckIn() {
        val first = open("bj-01", "天安门广场")
        assertEquals("天安门广场", first.findViewById<TextView>(R.id.title_text).text.toString())
        first.findViewById<EditText>(R.id.e1).setText("晨跑打卡")
        first.tap(R.id.ll3)
        // Without a photo, this submit only shows a toast and the screen stays open.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        first.pick(R.id.ll_empty, "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")
        assertFalse(first.shown(R.id.ll_image))
        first.onBackPressed()
        // Going back with an unsaved note asks whether to save; cancelling keeps the screen open.
        assertEquals("退出保存", answer(R.id.tv_cancel))
        assertFalse(first.isFinishing)
        first.tap(R.id.submit_layout) // after the interstitial
        assertTrue(first.isFinishing)
        // The submitted note is stored with the draft flag false.
        assertEquals(Triple("晨跑打卡", listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), false), stored("bj-01"))

        val again = open("bj-01", "天安门广场")
        assertEquals("晨跑打卡", again.findViewById<EditText>(R.id.e1).text.toString())
        // On reopening, the saved note shows in view mode (ll1), not edit mode (ll2).
        assertTrue(again.shown(R.id.ll1) && !again.shown(R.id.ll2))
        again.tap(R.id.edit_layout)
        assertTrue(again.shown(R.id.ll2) && !again.shown(R.id.ll3))
        again.findViewById<EditText>(R.id.e1).setText("夜跑打卡")
        again.pick(R.id.image1_view, "/sdcard/DCIM/c.jpg")
        again.onBackPressed()
        assertEquals("退出保存", answer(R.id.tv_sure))
        assertTrue(again.isFinishing)
        // The new pick replaces the old photos, and saving through the back dialog keeps the draft
        // flag false.
        assertEquals(Triple("夜跑打卡", listOf("/sdcard/DCIM/c.jpg"), false), stored("bj-01"))

        val last = open("bj-01", "天安门广场")
        last.tap(R.id.delete_button)
        assertEquals("确定删除吗", answer(R.id.tv_sure))
        assertTrue(last.isFinishing)
        // Confirming the delete removes the note entirely, so the store answers null.
        assertNull(stored("bj-01"))

        val other = open("bj-02", "故宫")
        other.findViewById<EditText>(R.id.e1).setText("看角楼")
        other.pick(R.id.ll_empty, "/sdcard/DCIM/d.jpg")
        // Once a photo is chosen, the same button that only toasted earlier saves the note and
        // closes the screen.
        other.tap(R.id.ll3)
        assertTrue(other.isFinishing)
        assertEquals(Triple("看角楼", listOf("/sdcard/DCIM/d.jpg"), false), stored("bj-02"))

        val tab = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.mine.fragment.PlaceFragment::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = tab.findViewById<RecyclerView>(R.id.recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Ad rows have no t3 view and are dropped, leaving only the place rows.
        val marks = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.t3)?.text?.toString() }
        // Only the second place, saved above, shows as checked in; the first place's note was
        // deleted.
        assertEquals(listOf("去打卡", "已打卡", "去打卡", "去打卡"), marks)
    }
}
