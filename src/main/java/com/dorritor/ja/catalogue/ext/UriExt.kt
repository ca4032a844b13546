/*
 * Defines a read-only set of nine lowercase URI scheme names.
 */
package com.dorritor.ja.catalogue.ext

val upiAppSchemes = setOf(
    "paytmmp", "tez", "gpay", "phonepe", "credpay", "bhim", "popclubapp", "mobikwik", "super"
)
