/*
 * Destination subtype that declares nothing beyond what its superclass provides.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class StoreDestination : Destination()
