/*
 * Records one pick for each option type plus a list of aspect strings, and any field may be null.
 */
package com.dorritor.ja.catalogue.screen.onboarding

data class OnboardingSelectedData(
    val category: NewOnboarding.Companion.NewOnboardingCategory?,
    val fashionTaste: NewOnboarding.Companion.NewOnboardingFashionTaste?,
    val gender: NewOnboarding.Companion.NewOnboardingGender?,
    val aspects: List<String>?
)
