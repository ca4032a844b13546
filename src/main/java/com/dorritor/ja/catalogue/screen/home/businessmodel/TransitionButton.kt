/*
 * HomeData subtype holding a single nullable, untyped label value.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class TransitionButton(
    val label: Any?,
) : HomeData()
