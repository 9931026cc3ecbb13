/*
 * Failure and Error extend Result<Nothing>, so with covariant T either fits any Result<T>.
 */
package com.dramero.base.net

/**
 * 一次请求的结果：成功（带数据）、失败（业务错误码和提示）、异常（网络等）
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Failure(val errorCode: Int, val errorMsg: String?) : Result<Nothing>()

    data class Error(val throwable: Throwable) : Result<Nothing>()
}
