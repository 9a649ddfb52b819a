/*
 * Links each category to a drawable resource id, and turns a stored name string back into an
 * entry, falling back to OWN_GOAL.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.annotation.DrawableRes

import resources.R

enum class CategoryIllustration(
    @DrawableRes val illustrationId: Int,
) {

    AUTO(R.drawable.pririnix_category_auto),
    TRAVEL(R.drawable.pririnix_category_travel),
    HOUSE(R.drawable.pririnix_category_house),
    DEVICES(R.drawable.pririnix_category_devices),
    EDUCATION(R.drawable.pririnix_category_education),
    FUND(R.drawable.pririnix_category_fund),
    WEDDING(R.drawable.pririnix_category_wedding),
    OWN_GOAL(R.drawable.pririnix_category_own),
    ;

    companion object {
        // Unknown names fall back to the user's own goal illustration.
        fun fromValue(value: String): CategoryIllustration {
            // The match is exact and case-sensitive against the constant name, so "auto" or "Auto"
            // also returns OWN_GOAL and not AUTO.
            return entries.firstOrNull { it.name == value } ?: OWN_GOAL
        }
    }

}
