/*
 * Holds a store name, which may be null, and an order number, passed between screens as a
 * Parcelable.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAndPickBottomSheetParameter(
    val storeName: String?,
    val orderNo: String,
) : Parcelable
