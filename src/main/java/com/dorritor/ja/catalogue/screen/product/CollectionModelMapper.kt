/*
 * Turns a product detail response into product id and colour pairs taken from the CMS product
 * collection items in its content section. transform keeps only CmsProductCollectionItem entries
 * and splits each qualifying id string at its last hyphen. A missing step in the result,
 * productSync or content chain yields an empty list. Only transform is usable; both list methods
 * throw.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductModel

class CollectionModelMapper : Mapper<SPAResponseT<ProductDetailResult>, CollectionProductBusinessModel> {
    override fun transform(entity: SPAResponseT<ProductDetailResult>): CollectionProductBusinessModel {
        // A null result, productSync or content skips this block and falls through to the empty
        // model below.
        entity.result?.productSync?.content?.let { cmsItems ->
            val filteredCmsItems = cmsItems.filterIsInstance<CmsProductCollectionItem>()
            // flatMap joins the pairs of all collection items in order; an item with null
            // productIds or default adds nothing.
            val collectionList = filteredCmsItems.flatMap {
                // Only ids with more than one "-"; split at the last one into product id and color
                it.productIds?.default?.filter { productIdColor ->
                    productIdColor.indexOf("-") != productIdColor.lastIndexOf("-")
                }?.map { productIdColor ->
                    val indexLastSep = productIdColor.lastIndexOf("-")
                    // Example: "A-12-09" becomes productId "A-12" and color "09", while "A-12" was
                    // dropped by the filter because its first and last hyphen are the same one.
                    CollectionProductModel(
                        productId = productIdColor.substring(startIndex = 0, endIndex = indexLastSep),
                        color = productIdColor.substring(startIndex = indexLastSep.inc())
                    )
                } ?: listOf()
            }

            return CollectionProductBusinessModel(
                productList = collectionList
            )
        }

        return CollectionProductBusinessModel(
            productList = listOf()
        )
    }

    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
