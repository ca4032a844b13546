/*
 * Converts a Mapping into a list of ProductCategoryKeyBusinessModel, one per section of its data,
 * copying the gender, class and category keys and names. The single-item and list transforms throw
 * UnsupportedOperationException, so callers must use transformToList.
 */
package com.dorritor.ja.catalogue.screen.mapping

import com.quamenix.data.common.Mapper
import com.quamenix.data.mapping.Mapping
import com.dorritor.ja.catalogue.screen.mapping.businessmodel.ProductCategoryKeyBusinessModel

class MappingMapper : Mapper<Mapping, Any?> {

    override fun transform(entity: Mapping): Any {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformList(entities: List<Mapping>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * map keeps the order of the sections, and an empty sections list yields an empty result.
     */
    override fun transformToList(entity: Mapping) = entity.data.sections.map { section ->
        ProductCategoryKeyBusinessModel(
            genderKey = section.genderKey,
            classKey = section.classKey,
            categoryKey = section.categoryKey,
            className = section.className,
            categoryName = section.categoryName
        )
    }
}
