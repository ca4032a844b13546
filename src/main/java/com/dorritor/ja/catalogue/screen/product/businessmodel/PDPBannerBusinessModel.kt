/*
 * Plain data holders with no behaviour. Because the three outer lists are typed Any, the compiler
 * cannot check what goes into them. A reader must test each element with is against the nested
 * classes below, and a type it does not test for is silently missed.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.quamenix.data.product.entity.CmsProductCollectionItem

/**
 * The CMS banners of a product page, in header, content and footer order; each list mixes the
 * nested banner kinds.
 */
data class PDPBannerBusinessModel(
    val headerList: List<Any>,
    val contentList: List<Any>,
    val footerList: List<Any>
) {
    data class CmsImagePlusText(
        val link: String,
        val url: String,
        val gaCategory: String,
        val gaLabel: String,
        val head: String,
        @ColorRes val headColor: Int,
        val title: String,
        val description: String
    )

    /**
     * message is the only nullable field; both colours are resource ids, and variant is a non-null
     * TickerVariant.
     */
    data class CmsTicker(
        val gaCategory: String,
        val gaLabel: String,
        val url: String,
        val message: String?,
        @ColorRes val background_color: Int,
        @ColorRes val text_color: Int,
        val variant: TickerVariant,
        val toggle_close_button: Boolean
    )

    data class CmsLink(
        val link: String,
        val url: String,
        val gaCategory: String,
        val gaLabel: String
    )

    /**
     * Every field is nullable, so a collection may arrive without product ids.
     */
    data class CmsProductCollection(
        val gaCategory: String?,
        val productIds: CmsProductCollectionItem.ProductIds?,
        val type: String?
    )

    /**
     * Every field is nullable, and color stays a string rather than a resource id.
     */
    data class CmsProductHeading(
        val gaCategory: String?,
        val gaLabel: String?,
        val content: String?,
        val subContent: String?,
        val color: String?,
        val htmlTag: String?,
        val align: String?
    )
}
