/*
 * Store departments with raw ids 10001, 10002 and 10005, label resources, and sortNumber giving
 * display order 1 to 3.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

enum class StoreDepartment(
    val rawValue: Int,
    val label: Int?,
    val sortNumber: Int
) {
    BABY(10001, R.string.gender_label_baby, 1),
    KIDS(10002, R.string.gender_label_kids, 2),
    MATERNITY(10005, R.string.gender_label_maternity, 3);
}
