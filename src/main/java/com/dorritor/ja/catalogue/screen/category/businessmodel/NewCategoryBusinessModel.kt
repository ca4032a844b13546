/*
 * Groups plain value types for category data: a key made of a gender category and an id, plus
 * parent and child items.
 */
package com.dorritor.ja.catalogue.screen.category.businessmodel

class NewCategoryBusinessModel {

    data class Key(
        val genderCategory: String,
        val id: String,
    )

    data class ParentItem(
        val id: String,
        val title: String,
    )

    data class ChildItem(
        val id: String,
        val title : String,
    )
}
