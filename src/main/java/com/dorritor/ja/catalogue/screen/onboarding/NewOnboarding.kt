/*
 * Defines the three onboarding steps and the fixed option sets that go with them: gender, clothing
 * category and fashion taste. Each step pairs a prompt string resource (message) with a follow-up
 * string resource (option). The option enums are nested in the companion and carry a display
 * string resource each; fashion tastes also carry an image. OnboardingSelectedData refers to them
 * by these nested names.
 */
package com.dorritor.ja.catalogue.screen.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.ja.catalogue.R

/**
 * Steps are declared as GENDER, CATEGORY, FASHION_TASTE, and ordinal and values() follow that
 * order, so reordering the entries changes what any code using them sees.
 */
enum class NewOnboarding(@StringRes val message: Int, @StringRes val option: Int, val gaLabel: String) {
    GENDER(R.string.onboarding_select_gender, R.string.onboarding_a_big_thank_you, ""),
    CATEGORY(R.string.onboarding_select_your_interested_style, R.string.onboarding_your_preferences, ""),
    FASHION_TASTE(R.string.onboarding_select_your_fashion_taste, R.string.onboarding_you_can_always_review, "");

    /**
     * Nesting the option enums here makes their full names
     * NewOnboarding.Companion.NewOnboardingCategory and so on, which is how the other files refer
     * to them.
     */
    companion object {
        enum class NewOnboardingCategory(@StringRes val type: Int, val gaLabel: String) {
            OUTERWEAR(R.string.onboarding_category_outerwear, ""),
            TOPS(R.string.onboarding_category_tops, ""),
            BOTTOMS(R.string.onboarding_category_bottoms, ""),
            DRESSES_AND_SKIRT(R.string.onboarding_category_dresses_skirt, ""),
            INNERWEAR_AND_UNDERWEAR(R.string.onboarding_category_innerwear_underwear, ""),
            LOUNGEWEAR_AND_HOME(R.string.onboarding_category_loungewear_home_wear, ""),
            SPORT_UTILITY_WEAR(R.string.onboarding_category_sport_utility_wear, ""),
            ACCESSORIES(R.string.onboarding_category_accessories, ""),
            LOUNGEWEAR(R.string.onboarding_category_loungewear, ""),
            UV_CUT_DRY(R.string.onboarding_category_uv_cut_dry, ""),
            NATURAL_MATERIAL_WEAR(R.string.onboarding_category_natural_material_wear, ""),
            DOWN_WEAR(R.string.onboarding_category_down_wear, ""),
            THERMAL_INNERWEAR(R.string.onboarding_category_thermal_innerwear, "");

            /**
             * An empty companion object gives extension functions a
             * NewOnboardingCategory.Companion receiver to attach to.
             */
            companion object
        }

        /**
         * The WOMEN_ and MEN_ entries with the same style share one string resource and differ
         * only in drawable. There is no MEN_CUTE, so there are six women entries and five men
         * entries, and gender exists only in the name prefix, not in a field.
         */
        enum class NewOnboardingFashionTaste(@StringRes val type: Int, @DrawableRes val img: Int, val gaLabel: String) {
            WOMEN_CLEAN(R.string.onboarding_fashion_taste_clean, R.drawable.fashion_taste_clean_women, ""),
            WOMEN_CUTE(R.string.onboarding_fashion_taste_cute, R.drawable.fashion_taste_cute_women, ""),
            WOMEN_CASUAL(R.string.onboarding_fashion_taste_casual, R.drawable.fashion_taste_casual_women, ""),
            WOMEN_ACTIVE(R.string.onboarding_fashion_taste_active, R.drawable.fashion_taste_active_women, ""),
            WOMEN_LOUNGE(R.string.onboarding_fashion_taste_loungewear, R.drawable.fashion_taste_loungewear_women, ""),
            WOMEN_GRAPHIC_AND_LOGOS(R.string.onboarding_fashion_taste_graphic_n_logos, R.drawable.fashion_taste_graphic_n_logos_women, ""),

            MEN_CLEAN(R.string.onboarding_fashion_taste_clean, R.drawable.fashion_taste_clean_men, ""),
            MEN_CASUAL(R.string.onboarding_fashion_taste_casual, R.drawable.fashion_taste_casual_men, ""),
            MEN_ACTIVE(R.string.onboarding_fashion_taste_active, R.drawable.fashion_taste_active_men, ""),
            MEN_LOUNGE(R.string.onboarding_fashion_taste_loungewear, R.drawable.fashion_taste_loungewear_men, ""),
            MEN_GRAPHIC_AND_LOGOS(R.string.onboarding_fashion_taste_graphic_n_logos, R.drawable.fashion_taste_graphic_n_logos_men, "");

            companion object
        }

        /**
         * KIDS and BABY have no matching prefix among the fashion taste entries, which cover only
         * WOMEN and MEN.
         */
        enum class NewOnboardingGender(@StringRes val type: Int, val gaLabel: String) {
            WOMEN(R.string.onboarding_gender_women, ""),
            MEN(R.string.onboarding_gender_men, ""),
            KIDS(R.string.onboarding_gender_kids, ""),
            BABY(R.string.onboarding_gender_baby, "");

            companion object
        }
    }
}
