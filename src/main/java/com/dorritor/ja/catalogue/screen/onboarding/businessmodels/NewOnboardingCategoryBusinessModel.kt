/*
 * Describes one category option by an Int name, a selection flag and a label.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingCategoryBusinessModel(
    val categoryName: Int,
    val isSelected: Boolean,
    val gaLabel: String
)
