/*
 * Lists the gender categories, each paired with the string resource used as its label.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

enum class Gender(val label: Int) {
    MEN(R.string.gender_label_men),
    WOMEN(R.string.gender_label_women),
    KIDS(R.string.gender_label_kids),
    BABY(R.string.gender_label_baby),
    MATERNITY(R.string.gender_label_maternity)
}
