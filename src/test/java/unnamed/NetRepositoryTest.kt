/*
 * Each test sets reply, calls one NetRepositoryImpl method inside runBlocking, and then checks the
 * Result and what the local HttpServer captured of the request. The server is created on port
 * 18080 before every test and stopped after it. Its single context answers every path with status
 * 200 and the current reply, after storing the method, path, headers and body into the fields.
 * Failures go through reportFailure, after which the latest Robolectric toast is expected to carry
 * the failure message.
 */
package unnamed

import android.app.Application
import com.dramero.base.net.RequestInterceptor
import com.dramero.base.net.Result
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.net.InetSocketAddress

/**
 * The backend calls through the real client (NetRepositoryImpl → ApiService2 → RetrofitFactory with
 * RequestInterceptor) against a small HTTP server on the API host of the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NetRepositoryTest {
    private lateinit var server: HttpServer
    private var reply = ""
    /**
     * Filled in by the handler from the last request it served and read after the call returns.
     */
    private var method = ""
    private var path = ""
    private var body = ""
    private var headers = mapOf<String, String>()

    @Before
    fun startServer() {
        // Creation fails with a BindException if another process already holds the port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 18080), 0)
        server.createContext("/") { exchange ->
            method = exchange.requestMethod
            path = exchange.requestURI.path
            // The JDK server normalises header names to one leading capital, so lookups use forms
            // such as Content-type and Projectid; repeated values are joined with commas.
            headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") }
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = reply.toByteArray(Charsets.UTF_8)
            // The exact length makes the client read a fixed-length body; use closes the stream,
            // which ends the exchange.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun formPostGoesOutAsSignedJsonWithCommonHeaders() {
        reply = """{"code":200,"msg":"ok","data":{}}"""
        val params = hashMapOf<String, Any>("car_type" to "C1", "case_number" to "0123", "is_change" to 1, "date" to "2024-05-01")

        val result = runBlocking { NetRepositoryImpl().saveDriverLicenseManage(params) }

        assertTrue(result is Result.Success)
        assertEquals("POST", method)
        assertEquals("/tool/saveDriverLicenseManage", path)
        // startsWith leaves room for a charset suffix after the media type.
        assertTrue(headers.getValue("Content-type").startsWith("application/json"))
        // the route lists case_number as text; other digit-only fields of that route go out as numbers
        val json = JsonParser.parseString(body).asJsonObject
        assertEquals("0123", json["case_number"].asJsonPrimitive.asString)
        // Read back as a JSON string, so "0123" keeps its leading zero instead of becoming the
        // number 123.
        assertTrue(json["case_number"].asJsonPrimitive.isString)
        assertTrue(json["is_change"].asJsonPrimitive.isNumber)
        // No extra common or device parameters appear, since TestApp hands both parameter maps
        // back unchanged.
        assertEquals(setOf("car_type", "case_number", "is_change", "date"), json.keySet())
        // Token, version and channel are the fixed ApiConfig values of TestApp.
        assertEquals("token-1", headers["Authorization"])
        assertEquals("1.0.0", headers["Version"])
        assertEquals("003", headers["Channel"])
        assertEquals("android", headers["Appclient"])
        assertEquals("driver", headers["Projectid"])
        val signed = mapOf("car_type" to "C1", "case_number" to "0123", "is_change" to 1, "date" to "2024-05-01")
        // The real interceptor recomputes the signature over the same four fields, with is_change
        // as an Int, so changing the keys or a value type changes the expected Sign.
        assertEquals(RequestInterceptor().calcSign(signed, "SIGN_SECRET_PLACEHOLDER"), headers["Sign"])
    }

    @Test
    fun envelopeCode200WithDataIsSuccessAnythingElseIsFailureWithItsMessage() {
        reply = """{"code":200,"msg":"ok","data":{"traffic_date":"2025-03-01","is_tips":1}}"""
        val ok = runBlocking { NetRepositoryImpl().getInsuranceManage(hashMapOf<String, Any>()) }
        // The data object is parsed into the typed bean, so traffic_date is read from its field.
        assertEquals("2025-03-01", (ok as Result.Success).data!!.traffic_date)

        reply = """{"code":200,"msg":"ok","data":null}"""
        val empty = runBlocking { NetRepositoryImpl().doFeedBack(hashMapOf("content" to "hi")) }.reportFailure()
        // Code 200 with null data still counts as a failure, with code -10001 and a fixed message.
        assertEquals(Result.Failure(-10001, "返回数据错误"), empty)
        assertEquals("返回数据错误", ShadowToast.getTextOfLatestToast())

        reply = """{"code":401,"msg":"请先登录","data":{}}"""
        val denied = runBlocking { NetRepositoryImpl().doFeedBack(hashMapOf("content" to "hi")) }.reportFailure()
        // Any other code keeps the server's own code and msg.
        assertEquals(Result.Failure(401, "请先登录"), denied)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun networkErrorIsAnError() {
        // With the server stopped the connection is refused, so the call ends in Result.Error
        // carrying the ConnectException and a fixed toast text.
        server.stop(0)

        val result = runBlocking { NetRepositoryImpl().doFeedBack(hashMapOf("content" to "hi")) }.reportFailure()

        assertTrue((result as Result.Error).throwable is ConnectException)
        assertEquals("服务器请求超时", ShadowToast.getTextOfLatestToast())
    }
}
