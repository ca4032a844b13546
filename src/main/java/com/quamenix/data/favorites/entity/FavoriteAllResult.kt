/*
 * Gson target that maps the "favorites" JSON object to string keys with untyped values.
 */
package com.quamenix.data.favorites.entity

import com.google.gson.annotations.SerializedName

data class FavoriteAllResult(
    @SerializedName("favorites") val favorites: Map<String, Any>
)
