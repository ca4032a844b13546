/*
 * Parking flag with raw values 1 and 0; only TRUE has a label.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

enum class StoreParking(val rawValue: Int, val label: Int?) {
    TRUE(1, R.string.auth_signup_item_parking_yes),
    FALSE(0, null);
}
