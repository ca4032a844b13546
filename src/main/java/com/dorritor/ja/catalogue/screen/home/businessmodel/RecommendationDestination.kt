/*
 * Destination subtype with no constructor parameters and no members of its own.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RecommendationDestination : Destination()
