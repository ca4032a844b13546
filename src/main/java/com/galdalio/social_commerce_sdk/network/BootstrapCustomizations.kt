/*
 * Wraps the customizations object, whose only mapped key is "_meta".
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapCustomizations(
    @SerializedName("_meta") val meta: BootstrapCustomizationsMeta?
)
