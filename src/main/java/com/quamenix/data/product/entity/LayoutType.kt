/*
 * Block kinds that CmsItem subclasses fix; NONE is the base class's default.
 */
package com.quamenix.data.product.entity

/**
 * The kind of a CMS block.
 */
enum class LayoutType {
    NONE,
    CMS_IMAGE_PLUS_TEXT,
    CMS_TICKER,
    CMS_LINK,
    CMS_PRODUCT_COLLECTION,
    CMS_HEADING
}
