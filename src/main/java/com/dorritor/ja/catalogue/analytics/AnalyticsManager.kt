/*
 * Describes the JSON payload of a web analytics event as a tree of Gson-mapped classes.
 * AnalyticsWebData holds page, user, payment, shipping and event fields, plus an optional
 * Ecommerce block. That block nests a Purchase, which holds one ActionField and an array of
 * Products. Every property is a private nullable val, so values are set only through constructors
 * and Kotlin code cannot read them back. Gson reaches them by reflection, and the JSON keys come
 * from @SerializedName rather than from the property names.
 */
package com.dorritor.ja.catalogue.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serves only as a namespace for the payload types and has no state or behaviour of its own.
 */
@Suppress("PropertyName")
class AnalyticsManager {

    /**
     * Declares no members, so AnalyticsManager.Companion exists but adds nothing.
     */
    companion object

    /**
     * Top-level event record. As a data class, its equals and hashCode cover all seventeen
     * properties. However, ecommerce is compared by reference, because Ecommerce is a plain class.
     * Keys such as "useId" are written exactly as annotated. previousPageExists is a String, not a
     * Boolean.
     */
    @Suppress("PropertyName")
    data class AnalyticsWebData(

        @SerializedName("event")
        private val event: String?,
        @SerializedName("pageType")
        private val pageType: String?,
        @SerializedName("pageTitle")
        private val pageTitle: String?,
        @SerializedName("pageUrlPath")
        private val pageUrlPath: String?,

        @SerializedName("ecommerce")
        private val ecommerce: Ecommerce?,
        @SerializedName("useId")
        private val useId: String?,
        @SerializedName("billingZipCode")
        private val billingZipCode: String?,
        @SerializedName("paymentMethod")
        private val paymentMethod: String?,
        @SerializedName("paymentType")
        private val paymentType: String?,

        @SerializedName("shippingMethod")
        private val shippingMethod: String?,
        @SerializedName("shippingSpeed")
        private val shippingSpeed: String?,
        @SerializedName("shippingZipCode")
        private val shippingZipCode: String?,

        @SerializedName("visitorLoginState")
        private val visitorLoginState: String?,
        @SerializedName("previousPageExists")
        private val previousPageExists: String?,
        @SerializedName("eventAction")
        private val eventAction: String?,
        @SerializedName("eventCategory")
        private val eventCategory: String?,
        @SerializedName("eventLabel")
        private val eventLabel: String?
    ) : Serializable {

        /**
         * Pairs the purchase details with a currency code, and either one may be null.
         */
        class Ecommerce(
            @SerializedName("purchase")
            private val purchase: Purchase?,
            @SerializedName("currencyCode")
            private val currencyCode: String?
        )

        /**
         * products is a nullable array of nullable entries, so both the array and each of its
         * slots can be null.
         */
        class Purchase(
            @SerializedName("actionField")
            private val actionField: ActionField?,
            @SerializedName("products")
            private val products: Array<Products?>?
        )

        /**
         * Order-level totals, all held as strings. Two Kotlin names differ from their keys:
         * revenueWithoutTax maps to "revenue_without_tax" and revenueWithoutDiscount maps to
         * "revenue_without_discount". "disCount" keeps its mixed case.
         */
        class ActionField(
            @SerializedName("id")
            private val id: String?,
            @SerializedName("revenue")
            private val revenue: String?,
            @SerializedName("tax")
            private val tax: String?,
            @SerializedName("shipping")
            private val shipping: String?,
            @SerializedName("revenue_without_tax")
            private val revenueWithoutTax: String?,
            @SerializedName("coupon")
            private val coupon: String?,
            @SerializedName("disCount")
            private val disCount: String?,
            @SerializedName("revenue_without_discount")
            private val revenueWithoutDiscount: String?
        )

        /**
         * One line item. price is a Float and quantity is an Int, so both serialize as JSON
         * numbers. The metric and dimension values are strings.
         */
        class Products(
            @SerializedName("name")
            private val name: String?,
            @SerializedName("id")
            private val id: String?,
            @SerializedName("price")
            private val price: Float?,
            @SerializedName("category")
            private val category: String?,
            @SerializedName("quantity")
            private val quantity: Int?,
            @SerializedName("metric1")
            private val metric1: String?,
            @SerializedName("metric2")
            private val metric2: String?,
            @SerializedName("metric3")
            private val metric3: String?,
            @SerializedName("dimension1")
            private val dimension1: String?,
            @SerializedName("dimension2")
            private val dimension2: String?,
            @SerializedName("dimension3")
            private val dimension3: String?,
        )
    }
}
