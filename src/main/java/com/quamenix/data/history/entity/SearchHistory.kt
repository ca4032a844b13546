package com.quamenix.data.history.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One search of the history, stored in the ObjectBox store. The id is given when first stored.
 */
@Entity
data class SearchHistory(
    @Id var id: Long = 0,
    val type: SearchType = SearchType.KEYWORD,
    val keyword: String,
    val url: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val genderId: Int? = null,
    val genderName: String? = null,
    val genderKey: String? = null,
    val classId: Int? = null,
    val className: String? = null,
    val classKey: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val subCategoryId: Int? = null,
    val subCategoryName: String? = null,
    val depth: Int = 0,
    val position: Int = 0,
    val extra1: String? = null,
    val extra2: String? = null,
    val region: String? = null
)
