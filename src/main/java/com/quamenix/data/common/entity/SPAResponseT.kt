package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * A SPA BFF body whose payload is under "result".
 */
data class SPAResponseT<T>(
    @SerializedName("result") val result: T?
)
