/*
 * Sealed hierarchy naming the kind of page shown and its context: Home, PDP, PLP, or IQUnsupported
 * with a key. Every field is nullable with a null default, so any subtype can be built with no
 * arguments. A when over IqPageInfo is exhaustive once these four cases are covered.
 */
package com.dorritor.ja.catalogue.common

sealed class IqPageInfo {

    data class Home(
        val gender: String? = null,
    ) : IqPageInfo()

    /**
     * isSizeChartUrlAvailable and isMySizeAssistAvailable are Strings rather than Booleans.
     */
    data class PDP(
        val genderId: String? = null,
        val l1Id: String? = null,
        val productId: String? = null,
        val priceGroup: String? = null,
        val colorDisplayCode: String? = null,
        val sizeDisplayCode: String? = null,
        val sizeChartUrl: String? = null,
        val isSizeChartUrlAvailable: String? = null,
        val isMySizeAssistAvailable: String? = null,
        val sizeModal: List<SizeItem>? = null,
    ) : IqPageInfo()

    data class PLP(
        val gender: String? = null,
        val category: String? = null,
        val subCategory: String? = null,
    ) : IqPageInfo()

    data class IQUnsupported(
        val key: String? = null,
    ) : IqPageInfo()
}
