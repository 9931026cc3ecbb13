package com.dramero.driver.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

private val opened = ArrayList<ActivityController<*>>()

/** Starts the screen of [intent], to be closed by [closeScreens]. */
fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(type, intent).setup().also { opened += it }

/** Destroys the screens opened here: the main screen's tabs hold on to the shared location service. */
fun closeScreens() {
    opened.asReversed().forEach { it.destroy() }
    opened.clear()
}

/**
 * The main screen as the login screen starts it, on a device without SIM card (so its one-click
 * login opens no login screen at the start), with the tab at [index] selected.
 */
fun mainOnTab(index: Int): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
    val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java)).get()
    main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The view of the page at [index]. */
fun MainActivity.page(index: Int): View = supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
