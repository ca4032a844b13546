/*
 * HomeData subclass carrying no fields or members of its own.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class NoItemData : HomeData()
