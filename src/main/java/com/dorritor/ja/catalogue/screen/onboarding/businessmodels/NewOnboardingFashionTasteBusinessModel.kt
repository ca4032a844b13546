/*
 * Describes one fashion-taste option by Int name and image values, a selection flag and a label.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingFashionTasteBusinessModel(
    val fashionTasteName: Int,
    val fashionTasteImage: Int,
    val isSelected: Boolean,
    val gaLabel: String
)
