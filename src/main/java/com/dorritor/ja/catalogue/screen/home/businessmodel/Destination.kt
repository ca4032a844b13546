/*
 * Roots the serializable navigation targets; AppDestination and CategoryDestination extend it, and
 * being Serializable they can go into an Intent or Bundle extra.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import java.io.Serializable

sealed class Destination : Serializable {
    /**
     * Property is only nested here: it extends Serializable, not Destination, so it is not a
     * Destination subtype, and all its fields are nullable.
     */
    data class Property(
        val headerTitle: String?,
        val headerImageUrl: String?,
        val headerDescription: String?,
        val targetKey: String?,
        val productIds: List<String>?,
        val url: String?,
        val productId: String?,
        val eventCategory: String?,
        val eventLabel: String?
    ) : Serializable
}
