/*
 * Builds a PDP banner model from the header, content and footer CMS lists of a product detail
 * response. transform drops items whose layout type is NONE from each section, hands each
 * remaining item to toBannerModels, and collects the results per section in source order.
 * toBannerModels picks a banner class by layout type, casts the item to the matching CMS class,
 * and supplies empty strings or default colour resources for missing values. A failed cast or an
 * unhandled layout type yields an empty list, so that item is skipped.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsHeadingItem
import com.quamenix.data.product.entity.CmsImagePlusTextItem
import com.quamenix.data.product.entity.CmsItem
import com.quamenix.data.product.entity.CmsLinkItem
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.CmsTickerItem
import com.quamenix.data.product.entity.LayoutType
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.HeadColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.PDPBannerBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerBackgroundColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerTextColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerVariant

class PDPBannerMapper : Mapper<SPAResponseT<ProductDetailResult>, PDPBannerBusinessModel> {

    override fun transform(entity: SPAResponseT<ProductDetailResult>): PDPBannerBusinessModel {
        // Only a missing result or productSync leads to the empty model at the end; the three
        // section lists are read directly as non-null.
        entity.result?.productSync?.let { productSync ->
            val filteredHeaders = productSync.header.filter { it.layoutType != LayoutType.NONE }
            // Typed as Any because an item may become any of the PDPBannerBusinessModel banner
            // classes; addAll lets each item add zero or one entries.
            val headers = mutableListOf<Any>()
            filteredHeaders.forEach {
                headers.addAll(toBannerModels(it))
            }

            // Content and footer go through the same filter-then-map steps as the header, each
            // into its own list.
            val filteredContents = productSync.content.filter { it.layoutType != LayoutType.NONE }
            val contents = mutableListOf<Any>()
            filteredContents.forEach {
                contents.addAll(toBannerModels(it))
            }

            val filteredFooters = productSync.footer.filter { it.layoutType != LayoutType.NONE }
            val footers = mutableListOf<Any>()
            filteredFooters.forEach {
                footers.addAll(toBannerModels(it))
            }

            return PDPBannerBusinessModel(
                headerList = headers,
                contentList = contents,
                footerList = footers
            )
        }

        return PDPBannerBusinessModel(
            headerList = listOf(),
            contentList = listOf(),
            footerList = listOf()
        )
    }

    /**
     * Only single-response transform is supported; both list variants throw
     * UnsupportedOperationException.
     */
    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<PDPBannerBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<PDPBannerBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    companion object {
        /**
         * Returns a one-element list when the layout type is handled and the item is the expected
         * CMS subclass, otherwise an empty list, so callers can addAll without null checks.
         */
        private fun toBannerModels(item: CmsItem): List<Any> {
            // Each branch uses a safe cast, so an item whose layout type disagrees with its class
            // gives an empty list instead of a ClassCastException; any layout type not listed also
            // gives an empty list.
            return when (item.layoutType) {
                LayoutType.CMS_IMAGE_PLUS_TEXT -> {
                    val cmsItem = (item as? CmsImagePlusTextItem)
                    cmsItem?.let {
                        // Uses the first child's imageUrl, else its largeImageUrl, else an empty
                        // string; takeUnless with isEmpty() != false treats null and empty alike,
                        // so an empty imageUrl still falls through.
                        var url = it.children.firstOrNull()?.imageUrl.takeUnless { it?.isEmpty() != false }
                            ?: it.children.firstOrNull()?.largeImageUrl.takeUnless { it?.isEmpty() != false }
                            ?: ""
                        if (url.startsWith("https:").not() && url.isNotEmpty()) url = "https:$url"
                        val link = it.link ?: ""
                        val gaCategory = it.gaCategory ?: ""
                        val gaLabel = it.gaLabel ?: ""
                        val head = it.head ?: ""
                        // A missing or unknown headColor key falls back to the NORMAL colour
                        // resource.
                        val headColor = when(it.headColor ?: "") {
                            HeadColor.NORMAL.key -> HeadColor.NORMAL.colorRes
                            HeadColor.WEAK.key -> HeadColor.WEAK.colorRes
                            HeadColor.CAUTION.key -> HeadColor.CAUTION.colorRes
                            else -> HeadColor.NORMAL.colorRes
                        }
                        val title = it.title ?: ""
                        val description = it.description ?: ""

                        listOf(
                            PDPBannerBusinessModel.CmsImagePlusText(
                                link = link,
                                url = url,
                                gaCategory = gaCategory,
                                gaLabel = gaLabel,
                                head = head,
                                headColor = headColor,
                                title = title,
                                description = description
                            )
                        )
                    } ?: listOf()
                }

                LayoutType.CMS_TICKER -> {
                    val cmsItem = (item as? CmsTickerItem)
                    cmsItem?.let {
                        val gaCategory = it.gaCategory ?: ""
                        val gaLabel = it.gaLabel ?: ""
                        val url = it.url ?: ""
                        // messageOne is passed through as is, with no empty-string fallback.
                        val message = it.messageOne
                        // Background and text colour are both chosen from the same typeOne key,
                        // each falling back to PRIMARY when the key is missing or unknown.
                        val bgColor = when(it.typeOne ?: "") {
                            TickerBackgroundColor.PRIMARY.key -> TickerBackgroundColor.PRIMARY.colorRes
                            TickerBackgroundColor.SECONDARY.key -> TickerBackgroundColor.SECONDARY.colorRes
                            TickerBackgroundColor.ATTENTION.key -> TickerBackgroundColor.ATTENTION.colorRes
                            else -> TickerBackgroundColor.PRIMARY.colorRes
                        }
                        val textColor = when(it.typeOne ?: ""){
                            TickerTextColor.PRIMARY.key -> TickerTextColor.PRIMARY.colorRes
                            TickerTextColor.SECONDARY.key -> TickerTextColor.SECONDARY.colorRes
                            TickerTextColor.ATTENTION.key -> TickerTextColor.ATTENTION.colorRes
                            else -> TickerTextColor.PRIMARY.colorRes
                        }
                        // Defaults to STATIC when no TickerVariant constant's value equals the
                        // item's variant.
                        val variant = TickerVariant.values().find { tickerVariant -> tickerVariant.value == it.variant } ?: TickerVariant.STATIC
                        // A missing toggleCloseButton means no close button.
                        val closeButton = it.toggleCloseButton ?: false

                        listOf(
                            PDPBannerBusinessModel.CmsTicker(
                                gaCategory = gaCategory,
                                gaLabel = gaLabel,
                                url = url,
                                message = message,
                                background_color = bgColor,
                                text_color = textColor,
                                variant = variant,
                                toggle_close_button = closeButton
                            )
                        )
                    } ?: listOf()
                }

                LayoutType.CMS_LINK -> {
                    val cmsItem = (item as? CmsLinkItem)
                    cmsItem?.let {
                        // link comes from the item's own url field, while url below holds the
                        // first child's image address.
                        val link = it.url ?: ""
                        // Unlike the image-plus-text case, only imageUrl is read here, with no
                        // largeImageUrl fallback.
                        var url = it.children.firstOrNull()?.imageUrl ?: ""
                        if (url.startsWith("https:").not() && url.isNotEmpty()) url = "https:$url"
                        val gaCategory = it.gaCategory ?: ""
                        val gaLabel = it.gaLabel ?: ""

                        listOf(
                            PDPBannerBusinessModel.CmsLink(
                                link = link,
                                url = url,
                                gaCategory = gaCategory,
                                gaLabel = gaLabel
                            )
                        )
                    } ?: listOf()
                }

                // Product collection items copy their fields unchanged, with no defaults applied.
                LayoutType.CMS_PRODUCT_COLLECTION -> {
                    val cmsItem = (item as? CmsProductCollectionItem)
                    cmsItem?.let {
                        listOf(
                            PDPBannerBusinessModel.CmsProductCollection(
                                gaCategory = it.gaCategory,
                                productIds = it.productIds,
                                type = it.type
                            )
                        )
                    } ?: listOf()
                }

                // Heading fields, including color and align, pass through raw rather than being
                // mapped to colour resources.
                LayoutType.CMS_HEADING -> {
                    val cmsItem = (item as? CmsHeadingItem)
                    cmsItem?.let {
                        listOf(
                            PDPBannerBusinessModel.CmsProductHeading(
                                gaCategory = it.gaCategory,
                                gaLabel = it.gaLabel,
                                content = it.content,
                                subContent = it.subContent,
                                color = it.color,
                                htmlTag = it.htmlTag,
                                align = it.align
                            )
                        )
                    } ?: listOf()
                }

                else -> listOf()
            }
        }
    }
}
