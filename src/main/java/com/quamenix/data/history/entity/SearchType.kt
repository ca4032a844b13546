/*
 * Maps stored integer codes to search kinds.
 */
package com.quamenix.data.history.entity

/**
 * What was searched: a keyword, a category, a feature page or a category of the new menu.
 */
enum class SearchType(val value: Int) {
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3);

    companion object {
        /**
         * Scans the four entries in order; an unknown code such as 7 falls back to KEYWORD instead
         * of failing.
         */
        fun getByValue(value: Int): SearchType = entries.find { it.value == value } ?: KEYWORD
    }
}
