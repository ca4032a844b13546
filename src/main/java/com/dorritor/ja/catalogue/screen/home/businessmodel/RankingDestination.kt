/*
 * Destination subtype that declares no fields or members of its own.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RankingDestination : Destination()
