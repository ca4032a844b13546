/*
 * Sealed parent shared by the next-model and collection-model result types.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

sealed class ProductBusinessModelType
