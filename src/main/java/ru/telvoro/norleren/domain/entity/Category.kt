/*
 * Maps each donation category to its server id and to the resources its screens use: a full and a
 * short title, the success screen subtitle, a list image and a details illustration. A category is
 * added as an entry with a new id and all six constructor values, since the constructor has no
 * defaults.
 */
package ru.telvoro.norleren.domain.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.norleren.resources.NorlerenDrawables
import app.norleren.resources.NorlerenStrings

/**
 * The donation categories the app knows. The id is the server's category id (1 to 6), matching
 * the numbered category strings; the server's list is filtered by these ids.
 */
enum class Category(
    val id: Int,
    @StringRes val titleRes: Int,
    @StringRes val shortTitleRes: Int,
    @StringRes val successSubtitleRes: Int,
    @DrawableRes val imageRes: Int,
    @DrawableRes val detailsIllustrationRes: Int,
) {
    /**
     * Entries are declared in id order, so each entry's ordinal is its id minus one; for example
     * CULTURE has ordinal 2 and id 3, and reordering entries would break that match.
     */
    ADULTS(
        1,
        NorlerenStrings.category_1_title,
        NorlerenStrings.category_1_short_title,
        NorlerenStrings.norleren_success_subtitle_category_1,
        NorlerenDrawables.norleren_adults,
        NorlerenDrawables.norleren_adults_illustration_details,
    ),
    ANIMALS(
        2,
        NorlerenStrings.category_2_title,
        NorlerenStrings.category_2_short_title,
        NorlerenStrings.norleren_success_subtitle_category_2,
        NorlerenDrawables.norleren_animals,
        NorlerenDrawables.norleren_animals_illustration_details,
    ),
    CULTURE(
        3,
        NorlerenStrings.category_3_title,
        NorlerenStrings.category_3_short_title,
        NorlerenStrings.norleren_success_subtitle_category_3,
        NorlerenDrawables.norleren_culture,
        NorlerenDrawables.norleren_culture_illustration_details,
    ),
    /**
     * The details illustration of this entry is the resource named
     * norleren_eldery_illustration_details, spelled as it stands here.
     */
    ELDERLY(
        4,
        NorlerenStrings.category_4_title,
        NorlerenStrings.category_4_short_title,
        NorlerenStrings.norleren_success_subtitle_category_4,
        NorlerenDrawables.norleren_elderly,
        NorlerenDrawables.norleren_eldery_illustration_details,
    ),
    KIDS(
        5,
        NorlerenStrings.category_5_title,
        NorlerenStrings.category_5_short_title,
        NorlerenStrings.norleren_success_subtitle_category_5,
        NorlerenDrawables.norleren_kids,
        NorlerenDrawables.norleren_kids_illustration_details,
    ),
    /**
     * NATURE is last, with id 6, the highest id here.
     */
    NATURE(
        6,
        NorlerenStrings.category_6_title,
        NorlerenStrings.category_6_short_title,
        NorlerenStrings.norleren_success_subtitle_category_6,
        NorlerenDrawables.norleren_nature,
        NorlerenDrawables.norleren_nature_illustration_details,
    ),
}
