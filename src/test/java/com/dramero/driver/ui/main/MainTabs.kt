package com.dramero.driver.ui.main

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen as the login screen starts it, on a device without SIM card (so its one-click
 * login opens no login screen at the start), with the tab at [index] selected.
 */
fun mainOnTab(index: Int): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The view of the page at [index]. */
fun MainActivity.page(index: Int): View = supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
