/*
 * Defines a Destination subtype that carries only a string target, unlike CategoryDestination,
 * which also has a label.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AppDestination(val dest: String) : Destination()
