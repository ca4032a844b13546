/*
 * Keeps the category and fashion-taste option lists together as one value, each entry with its own
 * selection flag.
 */
package com.dorritor.ja.catalogue.screen.onboarding

import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingCategoryBusinessModel
import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingFashionTasteBusinessModel

data class NewOnboardingData(
    val categoryList: List<NewOnboardingCategoryBusinessModel>,
    val fashionTasteList: List<NewOnboardingFashionTasteBusinessModel>
)
