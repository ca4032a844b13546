/*
 * Maps CMS data to a category, but every method throws. transform and transformToList first cast
 * their input, so anything other than CmsBusinessModelMap fails there with ClassCastException.
 */
package com.dorritor.ja.catalogue.screen.category

import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.home.businessmodel.CmsBusinessModelMap

class CmsToCategoryMapper : Mapper<Any, Any> {

    /**
     * Even a valid CmsBusinessModelMap ends in NullPointerException.
     */
    override fun transform(entity: Any): Any = (entity as CmsBusinessModelMap).run {
        throw NullPointerException()
    }

    override fun transformToList(entity: Any): List<Any> = (entity as CmsBusinessModelMap).run {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformList(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
