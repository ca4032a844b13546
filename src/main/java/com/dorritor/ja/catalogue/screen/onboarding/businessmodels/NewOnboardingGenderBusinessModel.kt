/*
 * Describes one gender option by an Int name and a selection flag, with no label.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingGenderBusinessModel(
    val genderName: Int,
    val isSelected: Boolean
)
