/*
 * Pairs an on/off switch for automatic advancing with an integer delay whose unit is not fixed
 * here.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AutoPlay(val isAutoPlay: Boolean, val delay: Int)
