/*
 * Has the same List<HomeItem> shape as HomeBusinessModel but is a separate wrapper type, so the
 * two cannot be swapped.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CmsBusinessModelMap(val items: List<HomeItem>)
