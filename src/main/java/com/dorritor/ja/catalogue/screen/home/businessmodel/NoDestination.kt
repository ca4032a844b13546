/*
 * Destination subclass with no fields or members of its own.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class NoDestination : Destination()
