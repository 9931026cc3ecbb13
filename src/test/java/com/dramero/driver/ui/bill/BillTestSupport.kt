package com.dramero.driver.ui.bill

import android.telephony.TelephonyManager
import com.dramero.base.net.Result
import com.dramero.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetRepositoryImpl
import unnamed.SessionManager

/** Logs in as the SMS login screen does: a code from the backend, then the stored session. */
fun logIn(server: BackendServer, phone: String) = runBlocking {
    val repository = NetRepositoryImpl()
    repository.sendVerifyCode(hashMapOf("mobile" to phone))
    val login = (repository.doRegisterByMobile(hashMapOf("mobile" to phone, "code" to server.lastCodeFor(phone)!!))
            as Result.Success).data!!
    login.mobile = phone
    SessionManager.instance.saveLoginInfo(login)
}

/** The device has no SIM, so one-click login is out and the app goes to its SMS login screen. */
fun noSim() {
    val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
    shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT)
}
