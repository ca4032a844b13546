/*
 * Gson model of the catalogue mapping response: a data object holding one flat list of sections.
 */
package com.quamenix.data.mapping

import com.google.gson.annotations.SerializedName

/**
 * The gender, class and category keys of the catalogue.
 */
data class Mapping(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("sections") val sections: List<Section>
    )

    /**
     * One row pairs a gender with a class and a category, with the key and display name of each;
     * Gson fills fields by reflection and ignores Kotlin's non-null types, so a key missing from
     * the JSON leaves that field null.
     */
    data class Section(
        @SerializedName("genderKey") val genderKey: String,
        @SerializedName("genderName") val genderName: String,
        @SerializedName("classKey") val classKey: String,
        @SerializedName("categoryKey") val categoryKey: String,
        @SerializedName("className") val className: String,
        @SerializedName("categoryName") val categoryName: String
    )
}
