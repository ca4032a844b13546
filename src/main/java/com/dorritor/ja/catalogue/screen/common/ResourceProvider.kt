/*
 * Looks up a string resource by its integer id.
 */
package com.dorritor.ja.catalogue.screen.common

/**
 * Reads the app's string resources.
 */
interface ResourceProvider {
    fun getString(resId: Int): String
}
