/*
 * UNUSED has ordinal 0; inserting a constant before it would change what stored values read back
 * as.
 */
package com.quamenix.data.preferences

/**
 * State of the BOP tooltip, stored by ordinal.
 */
enum class BopToolTipStatus {
    UNUSED
}
