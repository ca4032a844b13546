/*
 * One constant only, so an exhaustive when over this enum needs a single branch.
 */
package com.dorritor.ja.catalogue.screen.common

/**
 * How a recommended store is shown; nothing sets a type yet, so every store is UNKNOWN.
 */
enum class DisplayedStoreType {
    UNKNOWN
}
