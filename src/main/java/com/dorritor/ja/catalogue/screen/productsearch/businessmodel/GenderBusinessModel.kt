package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

/**
 * Category subtype that adds no state and inherits Serializable from CategoryBusinessModel.
 */
class GenderBusinessModel : CategoryBusinessModel()
