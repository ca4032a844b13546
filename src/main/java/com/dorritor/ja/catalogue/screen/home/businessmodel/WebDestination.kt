/*
 * Destination subtype with one nullable, untyped value and value-based equality.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class WebDestination(
    val dest: Any?,
) : Destination()
