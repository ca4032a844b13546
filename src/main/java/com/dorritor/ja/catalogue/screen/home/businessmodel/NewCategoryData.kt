/*
 * Wraps an AccordionDataList so a category section travels as HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class NewCategoryData(val accordionData: AccordionDataList) : HomeData()
