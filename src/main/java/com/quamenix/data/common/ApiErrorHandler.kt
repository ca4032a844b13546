/*
 * Turns a Retrofit Result into a Throwable: a failed HTTP response becomes SpaException with its
 * parsed error code, and a transport failure passes through.
 */
package com.quamenix.data.common

import com.quamenix.data.common.entity.SpaErrorResponse
import com.google.gson.Gson
import retrofit2.adapter.rxjava3.Result

class ApiErrorHandler(
    val gson: Gson
) {

    fun toThrowable(result: Result<*>): Throwable {
        val response = result.response()
        return if (response != null) {
            val raw = response.raw()
            if (!raw.isSuccessful) {
                val errorResponse =
                    gson.fromJson(response.errorBody()?.string(), SpaErrorResponse::class.java)
                // The error code is null when the body is empty or has no error field.
                SpaException(raw.code, errorResponse?.error?.code, null)
            } else {
                Exception()
            }
        } else {
            result.error() ?: Exception()
        }
    }
}
