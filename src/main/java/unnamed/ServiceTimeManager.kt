/*
 * Keeps a clock seeded from the server: getServiceTime fetches "data.dateTime" over HTTP on the IO
 * dispatcher, parses it, stores its epoch milliseconds with setCurrentTime and starts tick. tick
 * adds one second and posts message 2 on the main looper, whose handler calls tick again, so the
 * count advances about once a second. The callback gets the server Date on the main thread, or the
 * device's Date() from the IO thread when the request, body or parse fails.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object ServiceTimeManager {

    private val tickHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {

                }
                // Message 2 is the only one that continues the one-second loop.
                2->tick()
            }
        }
    }

    @JvmStatic
    fun setCurrentTime(time:Long){
        currentTime = time
    }

    fun getServiceTime(callBack: (Date)->Unit) {
        ErrorReporter.log("timesync", "开始获取服务时间")
        appScope.launch(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(ConfigAccessor.getTitleText() + "app/common/getCurrentTime")
                .build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    val ret = JSONObject(responseBody).getJSONObject("data").getString("dateTime")
                    // 19 is the length of the pattern's output, such as "2000-01-01 00:00:00".
                    if(ret.length >= 19) {
                        // 解析服务器返回的时间字符串
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val serverTime: Date = dateFormat.parse(ret)
                        withContext(Dispatchers.Main) {
                            ErrorReporter.log("timesync", "服务时间：" + serverTime.getTime())
                            setCurrentTime(serverTime.getTime())
                            // tick adds 1000 at once, so a server time of 5000 ms becomes 6000
                            // here.
                            tick()
                            callBack(serverTime)
                        }
                    }else{
                        callBack(Date())
                    }
                }else{
                    response.close()
                    callBack(Date())
                }
            }catch (e : Exception){
                callBack(Date())
            }
        }
    }


    /**
     * Epoch milliseconds; stays 0 until a sync or setCurrentTime.
     */
    private var currentTime: Long = 0L

    fun tick() {
        currentTime += 1000
        ErrorReporter.log("timesync", "currentTime："+ currentTime)
        // Clearing any pending tick keeps a single chain, so repeated calls don't make the clock
        // run faster.
        tickHandler.removeMessages(2)
        var message=tickHandler.obtainMessage()
        message.what = 2
        tickHandler.sendMessageDelayed(message, 1000)
    }
}
