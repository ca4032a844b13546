/*
 * Gson models for CMS blocks. Every block type extends CmsItem and passes its own fixed LayoutType
 * to the base constructor. Code holding a plain CmsItem can therefore branch on layoutType to
 * learn which subclass it has. Only a bare CmsItem gets NONE. Fields take their JSON names from
 * @SerializedName, and almost all are nullable, so readers must handle absent values.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A CMS block of a product page; its layout type tells which kind it is.
 */
open class CmsItem(
    @SerializedName("layoutType") val layoutType: LayoutType = LayoutType.NONE
)

/**
 * Image-with-text block: children holds its images, alongside a link, gaCategory and gaLabel, and
 * head, title and description texts with headColor.
 */
class CmsImagePlusTextItem(
    @SerializedName("children") val children: List<CmsImage>,
    @SerializedName("link") val link: String?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("head") val head: String?,
    @SerializedName("headColor") val headColor: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : CmsItem(LayoutType.CMS_IMAGE_PLUS_TEXT)

/**
 * Single-message ticker: messageOne with its typeOne, a variant, a url, and toggleCloseButton,
 * which is a nullable Boolean.
 */
class CmsTickerItem(
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("messageOne") val messageOne: String?,
    @SerializedName("typeOne") val typeOne: String?,
    @SerializedName("variant") val variant: String?,
    @SerializedName("toggleCloseButton") val toggleCloseButton: Boolean?
) : CmsItem(LayoutType.CMS_TICKER)

class CmsLinkItem(
    @SerializedName("url") val url: String?,
    @SerializedName("children") val children: List<CmsImage>,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?
) : CmsItem(LayoutType.CMS_LINK)

/**
 * Product collection block; productIds wraps the ids in an object rather than being a list itself.
 */
class CmsProductCollectionItem(
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("productIds") val productIds: ProductIds?,
    @SerializedName("type") val type: String?
) : CmsItem(LayoutType.CMS_PRODUCT_COLLECTION) {
    // The id list sits under the JSON key default, so readers go through productIds?.default, and
    // either level may be null.
    data class ProductIds(
        @SerializedName("default") val default: List<String>?
    )
}

class CmsHeadingItem(
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("subContent") val subContent: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("htmlTag") val htmlTag: String?,
    @SerializedName("align") val align: String?
) : CmsItem(LayoutType.CMS_HEADING)

/**
 * Both URLs of one image, either of which may be null.
 */
data class CmsImage(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("largeImageUrl") val largeImageUrl: String?
)
