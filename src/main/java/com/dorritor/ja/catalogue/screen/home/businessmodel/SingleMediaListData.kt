/*
 * HomeData subtype whose boolean flag and adapter both take part in generated equality and
 * hashCode.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SingleMediaListData(
    val items: Any?,
    val adapter: Any?,
    val isAttachedToWindow: Boolean,
) : HomeData()
