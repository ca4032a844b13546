package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

import java.io.Serializable

/**
 * Open Serializable base type, so subclasses such as GenderBusinessModel are also serializable.
 */
open class CategoryBusinessModel : Serializable
