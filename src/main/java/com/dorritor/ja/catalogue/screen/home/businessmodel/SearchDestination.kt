/*
 * Bundles eight nullable, untyped values as a Destination; equals, hashCode and copy cover all
 * eight.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SearchDestination(
    val dest: Any?,
    val query: Any?,
    val path: Any?,
    val colorCodes: Any?,
    val sizeCodes: Any?,
    val sort: Any?,
    val offset: Any?,
    val limit: Any?,
) : Destination()
