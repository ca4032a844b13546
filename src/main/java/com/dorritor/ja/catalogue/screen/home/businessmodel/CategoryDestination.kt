/*
 * Defines a Destination subtype with a required target string and an optional label; accordion
 * sections and rows reference it.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CategoryDestination(val label: String?, val dest: String) : Destination()
