/*
 * HomeData subtype pairing two nullable, untyped values, compared field by field.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SubTitleData(
    val text: Any?,
    val color: Any?,
) : HomeData()
