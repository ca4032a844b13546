/*
 * Gives SearchHistory queries one ObjectBox Property per field, each built from the entity class
 * and the field's name, so renaming a SearchHistory field means changing its string here too.
 */
package com.quamenix.data.history.entity

import io.objectbox.Property

/**
 * The properties of SearchHistory that its queries use, as ObjectBox's code generator names them.
 */
object SearchHistory_ {
    @JvmField val timestamp = Property(SearchHistory::class.java, "timestamp")
    @JvmField val region = Property(SearchHistory::class.java, "region")
    @JvmField val keyword = Property(SearchHistory::class.java, "keyword")
    @JvmField val url = Property(SearchHistory::class.java, "url")
    @JvmField val classId = Property(SearchHistory::class.java, "classId")
    @JvmField val categoryId = Property(SearchHistory::class.java, "categoryId")
}
