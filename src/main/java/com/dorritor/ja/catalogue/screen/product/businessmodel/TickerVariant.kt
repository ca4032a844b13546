/*
 * Only STATIC is declared, so every CmsTicker carries that variant.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * How a ticker shows its message; value is the CMS key.
 */
enum class TickerVariant(val value: String) {
    STATIC("static")
}
