/*
 * Tooltip settings. By default the tooltip is hidden, with zero display duration and zero show
 * delay.
 */
package com.dorritor.ja.catalogue.common

data class IqToolTipConfigData(
    val showToolTip: Boolean = false,
    val toolTipText: String? = null,
    val tooltipDisplayDuration: Int = 0,
    val tooltipShowDelay: Int = 0,
)
