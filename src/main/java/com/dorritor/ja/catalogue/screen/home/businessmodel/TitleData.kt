/*
 * HomeData subtype with six nullable, untyped fields, all part of generated equality.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class TitleData(
    val title: Any?,
    val subTitle: Any?,
    val color: Any?,
    val headerType: Any?,
    val alignment: Any?,
    val margins: Any?,
) : HomeData()
