/*
 * Holds three nullable, untyped values as a Destination with value-based equality.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class StylingDestination(
    val dest: Any?,
    val styleId: Any?,
    val type: Any?,
) : Destination()
