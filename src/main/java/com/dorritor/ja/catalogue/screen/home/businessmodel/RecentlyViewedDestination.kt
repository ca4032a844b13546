/*
 * Field-less Destination subtype, adding no state or behavior to its superclass.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RecentlyViewedDestination : Destination()
