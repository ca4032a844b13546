/*
 * RxJava operators that turn SPA BFF responses into values or typed errors. handleSpaResultSingle
 * unwraps a Retrofit Result into its body or into an error from ApiErrorHandler.
 * handleSpaResultCompletable turns an HttpException into a SpaException. The auth operators then
 * replace a SpaException of 401 with code 201 by a call the caller supplies. They match only
 * SpaException, so they must come after that conversion in the chain.
 */
package com.quamenix.data.common

import android.util.Log
import com.quamenix.data.common.entity.SPABFFResponse
import com.quamenix.data.common.entity.SpaErrorResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.adapter.rxjava3.Result

/**
 * Result carries both success and failure as a value, so the upstream Single does not error on
 * HTTP or transport failures; this flatMap is where a failure becomes an error signal.
 */
fun <T : SPABFFResponse> Single<Result<T>>.handleSpaResultSingle(handler: ApiErrorHandler): Single<T> {
    return this
        .flatMap { spaResult ->
            val response = spaResult.response()
            val body = response?.body()
            // A transport error, non-2xx status or null body fails the Single; Retrofit gives a
            // response whenever error() is null, so the !! holds.
            if (spaResult.error() != null || !(response!!.raw().isSuccessful && body != null)) {
                // Logs the request URL when a response exists, otherwise the transport error.
                Log.d(
                    "onResponse",
                    "response is ERROR... " + (response?.raw()?.request?.url
                        ?: spaResult.error()?.toString()
                        ?: "null")
                )
                Single.error<T>(handler.toThrowable(spaResult))
            } else {
                val raw = response.raw()
                val request = raw.request

                // Only logging differs; the body is emitted the same way from network or cache.
                if (raw.networkResponse != null) {
                    Log.d("onResponse", "response is from NETWORK... ${request.url}")
                } else if (raw.cacheResponse != null && raw.networkResponse == null) {
                    Log.d("onResponse", "response is from CACHE... ${request.url}")
                }

                Single.just(body)
            }
        }
}

/**
 * HttpException is rewrapped as SpaException with the error body's code, keeping the original as
 * cause; other errors pass through.
 */
fun Completable.handleSpaResultCompletable(handler: ApiErrorHandler): Completable {
    return this.onErrorResumeNext { throwable: Throwable ->
        val newThrowable = when (throwable) {
            is HttpException -> {
                // Reading errorBody consumes it. With no body, Gson parses the empty string to
                // null and errorCode becomes null. For example, status 401 with
                // {"error":{"code":201}} yields SpaException(401, 201), which the auth operators
                // below match.
                val errorResponse =
                    handler.gson.fromJson(
                        throwable.response()?.errorBody()?.string() ?: "",
                        SpaErrorResponse::class.java
                    )
                SpaException(throwable.code(), errorResponse?.error?.code, throwable)
            }
            else -> throwable
        }
        Completable.error(newThrowable)
    }
}
/**
 * callingFunction is called only when the error matches, so its request starts at that moment. If
 * its Completable fails, that error passes on without being handled here again. With checkAuth
 * false, every error is re-emitted.
 */
fun Completable.handleAuthErrorCompletable(
    checkAuth: Boolean,
    callingFunction: () -> Completable
): Completable {
    return this.onErrorResumeNext { throwable: Throwable ->
        if (checkAuth && throwable is SpaException) {
            // Only 401 with error code 201 runs callingFunction, whose Completable replaces the
            // error; anything else is re-emitted.
            if (throwable.statusCode == 401 && throwable.errorCode == 201) {
                // re auth
                return@onErrorResumeNext callingFunction()
            }
        }
        Completable.error(throwable)
    }
}

/**
 * Follows the same rule as the Completable form; T is non-null because an RxJava Single cannot
 * emit null.
 */
fun <T : Any> Single<T>.handleAuthErrorSingle(
    checkAuth: Boolean,
    callingFunction: () -> Single<T>
): Single<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        if (checkAuth && throwable is SpaException) {
            // Here the Single that callingFunction returns replaces the error.
            if (throwable.statusCode == 401 && throwable.errorCode == 201) {
                // re auth
                return@onErrorResumeNext callingFunction()
            }
        }

        Single.error<T>(throwable)
    }
}
