/*
 * Wraps suspend network calls into a three-way Result and applies a shared failure policy of error
 * reporting and toasts. request runs the call on the IO dispatcher: code 200 with data gives
 * Success, 200 without data or any other code gives Failure, and a thrown exception gives Error.
 * Callers chain success and a report helper, each returning the same Result so more calls can
 * follow. One service instance is built when this file's class loads.
 */
package unnamed

import com.dramero.base.net.BaseResponse
import com.dramero.base.net.Result
import com.dramero.base.net.RetrofitFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求
 */
suspend fun <T> request(block: suspend () -> BaseResponse<T?>): Result<T?> {
    // Any exception thrown by block other than cancellation, network errors included, becomes
    // Result.Error instead of propagating to the caller.
    val res = runCatching {
        withContext(Dispatchers.IO) {
            block()
        }
    }
    // Cancellation is rethrown so that cancelling the caller's coroutine stops it instead of
    // surfacing as an Error result.
    res.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    if (res.isSuccess) {
        val response = res.getOrThrow()
        // For example code 200 with null data yields Failure with code -10001, while code 404
        // yields Failure with 404 and the response message.
        return if (200 == response.code) {
            response.data?.let {
                Result.Success(it)
            } ?: Result.Failure(-10001, "返回数据错误")
        } else {
            Result.Failure(response.code, response.msg)
        }

    }
    return Result.Error(res.exceptionOrNull() ?: RuntimeException())
}

/**
 * Result成功回调
 * @param success 成功回调
 */
suspend fun <T> Result<T>.success(
    success: suspend (T) -> Unit
): Result<T> {
    // The callback runs only for Success; Failure and Error pass straight through, so this can sit
    // before a report call in a chain.
    if (this is Result.Success) {
        success(this.data)
    }
    return this
}

/**
 * [Result] 的基本异常处理
 * 包括: 异常报告 [ErrorReporter]、错误Toast[ToastUtils.show]、异常日志打印
 * for Result 返回数据统一处理
 */
@PublishedApi
internal fun <T> Result<T>.reportIfFailure(reportHandler: Boolean = true): Result<T> {
    return this.logFailureIfAny(reportHandler).showError()
}

/**
 * 调用方使用的写法，都同 [success] / [reportIfFailure]
 */
@JvmName("successOf")
suspend fun <T> success(result: Result<T>, success: suspend (T) -> Unit): Result<T> = result.success(success)

/**
 * These aliases all use the default reportHandler of true, so a Failure always shows a toast.
 */
fun <T> Result<T>.reportFailure(): Result<T> = reportIfFailure()

@JvmName("reportFailureOf")
fun <T> reportFailure(result: Result<T>): Result<T> = result.reportIfFailure()

fun <T> Result<T>.handleResult(): Result<T> = reportIfFailure()

@JvmName("handleResultOf")
fun <T> handleResult(result: Result<T>): Result<T> = result.reportIfFailure()

fun <T> Result<T>.handleFailure(): Result<T> = reportIfFailure()

fun <T> Result<T>.fail(): Result<T> = reportIfFailure()

/**
 * [Result] 的自定义错误处理，不带回调以及手动执行回调
 * 包括: 异常日志创建、失败Toast [ToastUtils.show]、异常日志打印
 */
@PublishedApi
internal fun <T> Result<T>.reportFailureAndRun(
    reportHandler: Boolean = true, block: () -> Unit
): Result<T> {
    return this.logFailureIfAny(reportHandler).showError().also {
        // block runs after the toast and report, and only when the result is not a Success.
        if (it is Result.Failure || it is Result.Error) {
            block()
        }
    }
}

private val apiService: ApiService2 = RetrofitFactory.getInstance().create(ConfigAccessor.getApiHost(), ApiService2::class.java)

/**
 * 获取ApiService单例
 */
fun getApiService(): ApiService2 = apiService

/**
 * 异常日志以及Toast
 */
private fun <T> Result<T>.logFailureIfAny(reportHandler: Boolean = true): Result<T> {
    return this.also {
        if (it is Result.Failure) {
            ErrorReporter.report("defaultFailed ： ${it.errorMsg}")
            // reportHandler only gates the toast; the report above is sent either way.
            if (reportHandler) ToastUtils.show("${it.errorMsg}")
        }
    }
}

/**
 * [Result.Error] 的Toast提示以及日志
 */
fun <T> Result<T>.showError(): Result<T> {
    return this.also {
        if (it is Result.Error) {
            if (it.throwable is retrofit2.HttpException) {
                val exception =
                    it.throwable as retrofit2.HttpException
                // A 504 gets a fixed message, while other HTTP codes show the status message from
                // the response.
                if (exception.code() == 504) {
                    ToastUtils.show("网络异常，请稍后再试")
                } else {
                    ToastUtils.show("${exception.message()}")
                }

            } else {
                // Branches are tried in order and the first match wins; the connection, timeout,
                // handshake and host exceptions are IO exceptions, so the RuntimeException branch
                // does not catch them.
                when (it.throwable) {
                    is RuntimeException -> ToastUtils.show(
                        it.throwable.message ?: "网络出现点问题"
                    )
                    is java.net.ConnectException -> ToastUtils.show("服务器请求超时")
                    is SocketTimeoutException -> ToastUtils.show("服务器响应超时")
                    is javax.net.ssl.SSLHandshakeException -> ToastUtils.show("安全证书异常")
                    is UnknownHostException -> ToastUtils.show("未知的主机或服务器")
                    else -> ToastUtils.show("网络出现点问题")
                }
            }

            // Every Error is reported after its toast, whatever its type.
            ErrorReporter.report("defaultError ： ${it.throwable}")
        }
    }
}
